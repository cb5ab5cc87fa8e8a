package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class RecipesTransportTest {

	private static final String MARMITON_LIST = "<html><body><div class=\"m_resultats_liste_recherche\">\n"
			+ "<div class=\"m_titre_resultat\"><a href=\"/recettes/tarte.aspx\">Tarte aux pommes</a></div>\n"
			+ "<div class=\"m_titre_resultat\"><a href=\"/video/crepes.aspx\">Les crepes</a></div>\n"
			+ "</div></body></html>";

	@Test
	void marmitonListsTheRecipesAndOffersTheNextPage() throws Exception {
		Jobs.page("www.marmiton.org/recettes/recherche.aspx", MARMITON_LIST);
		String result = Jobs.run("marmiton", "tarte aux pommes");
		assertTrue(result.startsWith("#list marmitond\n"), result);
		assertTrue(result.contains("1 Tarte aux pommes\nhttp://www.marmiton.org/recettes/tarte.aspx\n2 Les crepes\n"), result);
		assertTrue(result.contains("Page suivante\nmarmiton$$tarte-aux-pommes&start=10\n"), result);
		assertFalse(result.contains("Page pr"), result);
		assertEquals("GET www.marmiton.org/recettes/recherche.aspx?st=5&aqt=tarte-aux-pommes", Jobs.requests().get(0));
	}

	@Test
	void marmiton0ListsTheVideosAndPagesFromTheFetchedAddress() throws Exception {
		Jobs.page("www.marmiton.org/video/recherche.aspx", MARMITON_LIST);
		String result = Jobs.run("marmiton0", "tarte&start=10");
		assertTrue(result.contains("1 Vid\u00e9o. Les crepes\nvideo_marmiton$$http://www.marmiton.org/video/crepes.aspx\n"), result);
		assertFalse(result.contains("Tarte aux pommes"), result);
		assertTrue(result.contains("Page suivante\nmarmiton0$$tarte&start=20\nPage pr\u00e9c\u00e9dente\nmarmiton0$$tarte&start=0"), result);
		assertEquals("GET www.marmiton.org/video/recherche.aspx?s=tarte&start=10", Jobs.requests().get(0));
	}

	@Test
	void marmitondGivesTheRecipeText() throws Exception {
		Jobs.page("www.marmiton.org/recettes/tarte.aspx", "<html><body><div class=\"m_content_recette_main\">"
				+ "<h2>Ingr&eacute;dients</h2><p>4 pommes</p><h2>Pr&eacute;paration</h2><p>Cuire 30 minutes.</p>"
				+ "<div style=\"clear:both\"></div><p>pub</p></body></html>");
		String result = Jobs.run("marmitond", "http://www.marmiton.org/recettes/tarte.aspx");
		assertTrue(result.startsWith("Source Marmiton\n\nIngr\u00e9dients4 pommes\n\nPr\u00e9parationCuire 30 minutes.\n"), result);
		assertFalse(result.contains("pub"), result);
	}

	@Test
	void marmiton1ListsTheFeedWithTheSummaryBeforeTheTitle() throws Exception {
		Jobs.page("www.marmiton.org/rss/recettes-menu-semaine.aspx", "<rss><channel><title>Marmiton</title>\n"
				+ "<item><title>Gratin</title><link>http://www.marmiton.org/g.aspx</link><description>Pommes de terre</description><pubDate>Mon, 02 Jan 2012 10:00:00 GMT</pubDate></item>\n"
				+ "<item><title>Quiche</title><link>http://www.marmiton.org/q.aspx</link><description>Tarte salee</description><pubDate>Tue, 03 Jan 2012 11:00:00 GMT</pubDate></item>\n"
				+ "</channel></rss>");
		String result = Jobs.run("marmiton1", "1");
		assertTrue(result.contains("Le menu de la semaine. Liste des articles"), result);
		assertTrue(result.contains("1 Pommes de terre Gratin Lundi 02 Janvier 2012 10:00\nhttp://www.marmiton.org/g.aspx\n"
				+ "2 Tarte salee Quiche Mardi 03 Janvier 2012 11:00\nhttp://www.marmiton.org/q.aspx"), result);
	}

	@Test
	void mcAndMclGiveTheRouteWithADetailEntryPerLine() throws Exception {
		String route = "<html><body><div id=\"main\"><h1>Itineraire</h1>\n"
				+ "<h2>Ligne 1</h2><p>De Bastille a Concorde</p><a href=\"index.php?action=parcours&amp;ligne=1\">Parcours 1</a>\n"
				+ "<h2>Ligne 8</h2><p>De Concorde a Invalides</p><a href=\"index.php?action=parcours&amp;ligne=8\">Parcours 8</a>\n"
				+ "<a href=\"index.php?type=court\">Trajet court</a>\n<div id=\"footer\">pied</div></body></html>";
		Jobs.page("www.metro-connexion.org/index.php?ville=paris", route);
		Jobs.page("www.metro-connexion.org/index.php?ville=lyon", route.replace("Ligne 1", "Ligne A"));
		String result = Jobs.run("mc", "bastille!!invalides");
		assertTrue(result.contains("#dl {mcd index.php?action=parcours&ligne=1!!bastille!!invalides}\n"
				+ "Pour la description des changements, pressez Ctrl+Page Suivante\nLigne 1\nDe Bastille a Concorde"), result);
		assertTrue(result.contains("#dl {mcd index.php?action=parcours&ligne=8!!bastille!!invalides}"), result);
		assertFalse(result.contains("type=court"), result);
		assertEquals("POST www.metro-connexion.org/index.php?ville=paris sta_dep=bastille&sta_arr=invalides"
				+ "&rechercher=Rechercher&module=commun&action=rechercher", Jobs.requests().get(0));
		result = Jobs.run("mcl", "bellecour!!vaise");
		assertTrue(result.contains("#dl {mcd index.php?action=parcours&ligne=1!!bellecour!!vaise}"), result);
		assertTrue(result.contains("Ligne A"), result);
		assertTrue(Jobs.requests().get(0).startsWith("POST www.metro-connexion.org/index.php?ville=lyon sta_dep=bellecour"));
	}

	@Test
	void mcdGivesTheLineDetailWithAReturnEntry() throws Exception {
		Jobs.page("www.metro-connexion.org/index.php", "<html><body><div id=\"main\"><h1>Parcours</h1>"
				+ "<h2>Ligne 1</h2><p>Bastille</p><h2>Ligne 8</h2><p>Invalides</p><h2>Options</h2><p>autres</p></body></html>");
		String result = Jobs.run("mcd", "index.php?action=parcours&ligne=1!!bastille!!invalides");
		assertTrue(result.contains("#ul {mc bastille!!invalides}Pour revenir au parcours, pressez Ctrl+Page Pr\u00e9c\u00e9dente\nLigne 8\nInvalides"), result);
		assertFalse(result.contains("autres"), result);
		assertEquals("GET www.metro-connexion.org/index.php?action=parcours&ligne=1", Jobs.requests().get(0));
	}

	@Test
	void mfaListsTheArticlesOfTheSection() throws Exception {
		Jobs.page("www.femme.fr/sante", "<html><body>\n"
				+ "<div class=\"item\"><a href=\"/sante/the-vert.html\">Les bienfaits du the vert</a></div>\n"
				+ "<div class=\"item\"><a href=\"/sante/sommeil.html\">Bien dormir en hiver</a></div>\n"
				+ "<div class=\"item\"><a href=\"/profil/moi.html\">Mon profil personnel</a></div>\n</body></html>");
		String result = Jobs.run("mfa", "7");
		assertTrue(result.startsWith("#list mfad\nSource Femme actuelle\n*\nSant\u00e9. Liste des articles\n*\n"
				+ "1 Les bienfaits du the vert\nhttp://www.femme.fr/sante/the-vert.html\n"
				+ "2 Bien dormir en hiver\nhttp://www.femme.fr/sante/sommeil.html\n"), result);
		assertFalse(result.contains("profil"), result);
	}

	@Test
	void mfadGivesTheRequestedPageOfTheArticle() throws Exception {
		Jobs.page("www.femme.fr/articles/the-vert/(page)/2", "<html><body><p itemprop=\"name\">Le the vert</p>"
				+ "<p>Suite de l'article.</p><span><strong>2</strong> de 3</span><div class=\"tags\">sante</div></body></html>");
		String result = Jobs.run("mfad", "http://www.femme.fr/articles/the-vert", "-p", "2");
		assertTrue(result.startsWith("#pp| -p 1\n#np| -p 3\n"), result);
		assertTrue(result.contains("Page 2 sur 3\nSource Femme actuelle\nLe the vert\nSuite de l'article.2 de 3\n"), result);
		assertFalse(result.contains("sante"), result);
		assertEquals("GET www.femme.fr/articles/the-vert/(page)/2", Jobs.requests().get(0));

		// bold text followed by "de" that is no page counter
		Jobs.page("www.femme.fr/articles/conseils", "<html><body><p itemprop=\"name\">Conseils</p>"
				+ "<p>Un <strong>remede</strong> de grand-mere.</p><span>fin</span><div class=\"tags\">sante</div></body></html>");
		result = Jobs.run("mfad", "http://www.femme.fr/articles/conseils");
		assertTrue(result.contains("Source Femme actuelle\nConseils\nUn remede de grand-mere."), result);
	}

	private static final String STOCKS = "<html><body><span class=\"date\">12/03/2014</span><span class=\"date2\">mercredi</span>"
			+ "<table><tbody>"
			+ "<tr><td>x</td><td>ACCOR</td><td>p</td><td>35,10</td><td>+1,2%</td><td>34,80</td><td>35,20</td><td>34,70</td><td>+3,1%</td><td>1200</td></tr>"
			+ "<tr><td>x</td><td>AXA</td><td>p</td><td>18,50</td><td>-0,4%</td><td>18,90</td><td>19,00</td><td>18,10</td><td>-1,5%</td><td>800</td></tr>"
			+ "</tbody></table></body></html>";

	@Test
	void cacGivesTheIndexTableOrTheNthShare() throws Exception {
		Jobs.page("www.boursorama.com/cours.phtml", "<html><body><table class=\"info-valeur\">"
				+ "<tr><td>Cours</td><td>4 350,20</td></tr><tr><td>Variation</td><td>+0,8%</td></tr></table></body></html>");
		Jobs.page("www.boursorama.com/bourse/actions/cours_az.phtml", STOCKS);
		String result = Jobs.run("cac", "0");
		assertTrue(result.startsWith("Source Boursorama, Euronext\nCours 4 350,20\nVariation +0,8%\n"), result);
		assertEquals("GET www.boursorama.com/cours.phtml?symbole=1rPCAC", Jobs.requests().get(0));
		result = Jobs.run("cac", "2");
		assertTrue(result.startsWith("Source Boursorama, Euronext\nAXA, mercredi, le 12/03/2014\n18,50 Dernier cours\n-0,4% Variation\n"
				+ "18,90 Ouverture\n19,00 Plus haut\n18,10 Plus bas\n-1,5% Variation au 1 janvier\n800 Volume\n"), result);
		assertEquals("GET www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPCAC", Jobs.requests().get(0));
	}

	@Test
	void cac0Cac1AndCac2GiveRowNOfTheirMarket() throws Exception {
		Jobs.page("www.boursorama.com/bourse/actions/cours_az.phtml", STOCKS);
		String[][] jobs = { { "cac0", "0", "ACCOR, mercredi, le 12/03/2014\n35,10 Dernier cours", "2201" },
				{ "cac1", "1", "AXA, mercredi, le 12/03/2014\n18,50 Dernier cours", "2202" },
				{ "cac2", "1", "AXA, mercredi, le 12/03/2014\n18,50 Dernier cours", "2203" } };
		for (String[] job : jobs) {
			String result = Jobs.run(job[0], job[1]);
			assertTrue(result.startsWith("Source Boursorama, Euronext\n" + job[2]), result);
			assertEquals("GET www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=" + job[3], Jobs.requests().get(0));
		}
	}

	@Test
	void olfListsTheFablesAsAudioLinks() throws Exception {
		Jobs.page("fables-audio.example/localisateur/lfdlf.html", "<html><body>\n"
				+ "<a href=\"http://fables-audio.example/localisateur/cigale.mp3\">La Cigale et la Fourmi</a>\n"
				+ "<a href=\"http://fables-audio.example/localisateur/corbeau.mp3\">Le Corbeau et le Renard</a>\n"
				+ "<a href=\"http://fables-audio.example/contact.html\">Contact</a>\n</body></html>");
		String result = Jobs.run("olf");
		assertTrue(result.startsWith("#list video_olf\nSource LitteratureAudio\n*\nListe des fables, Donneur de Voix : Paul LAMBERT\n*\n"
				+ "1 Audio. La Cigale et la Fourmi\nvideo_olf$$http://fables-audio.example/localisateur/cigale.mp3\n"
				+ "2 Audio. Le Corbeau et le Renard\nvideo_olf$$http://fables-audio.example/localisateur/corbeau.mp3\n"), result);
		assertFalse(result.contains("Contact"), result);
	}

	@Test
	void vsListsTheJourneysWithTheirDetailArguments() throws Exception {
		Jobs.page("voyages-sncf.mobi/schedules/selectOD.action", "<html><body><form action=\"/s\"><input name=\"x\"></form>\n"
				+ "<ul class=\"bk-headline\"><li><a href=\"/schedules/detail.action;jsessionid=AB?id=1&amp;n=2\"><b>08h15</b> - 10h20 direct</a></li></ul>\n"
				+ "<ul class=\"bk-headline\"><li><a href=\"/schedules/detail.action;jsessionid=AB?id=2&amp;n=2\"><b>09h15</b> - 11h40 1 chgt</a></li></ul>\n"
				+ "<a href=\"/next\">Trains suivants</a></body></html>");
		String result = Jobs.run("vs", "paris!!lyon!!12/03/2014!!8");
		assertTrue(result.startsWith("#list vsd\nSource voyages-sncf.com\n*\nS\u00e9lectionnez un trajet pour avoir sa description\n*\n"
				+ "1 08h15 - 10h20 direct. \nparis!!lyon!!12/03/2014!!8!!\"http://voyages-sncf.mobi/schedules/detail.action?id=1&n=2\"\n"
				+ "2 09h15 - 11h40 1 changement. \nparis!!lyon!!12/03/2014!!8!!\"http://voyages-sncf.mobi/schedules/detail.action?id=2&n=2\"\n"), result);
		assertEquals("POST voyages-sncf.mobi/schedules/selectOD.action?selectv4= back=0&originName=paris&destinationName=lyon"
				+ "&outwardJourneyDate=12%2F03%2F2014&outwardJourneyHour=8&bk-submitbtn=Rechercher&directTravel=off", Jobs.requests().get(0));
	}

	@Test
	void vsOffersTheFrenchStationsWhenTheSiteAsksToChoose() throws Exception {
		Jobs.page("voyages-sncf.mobi/schedules/selectOD.action", "<html><body><form><select name=\"originName\">"
				+ "<option value=\"FRPAR\">Paris (toutes gares)</option><option value=\"FRPLY\">Paris Gare de Lyon</option>"
				+ "<option value=\"BEBRU\">Bruxelles</option></select></form></body></html>");
		String result = Jobs.run("vs", "pari!!lyon!!12/03/2014!!8");
		assertTrue(result.contains("La ville de d\u00e9part ou d'arriv\u00e9e n'est pas reconnue\nV\u00e9rifiez dans cette liste propos\u00e9e par "
				+ "voyages-sncf.com\nParis (toutes gares)\nParis Gare de Lyon\n"), result);
		assertFalse(result.contains("Bruxelles"), result);
	}

	@Test
	void vsdPostsTheSearchThenGivesTheJourneyPage() throws Exception {
		Jobs.page("voyages-sncf.mobi/schedules/selectOD.action", "<html><body>recherche</body></html>");
		// the site sends UTF-8: "R\u00c3\u00a9server" are the bytes of "Réserver" read as Cp1252
		Jobs.page("voyages-sncf.mobi/schedules/detail.action", "<html><body><h1>Votre trajet</h1><p>Depart <b>Paris</b> 08h15</p>"
				+ "<p>Arrivee Lyon 10h20</p>R\u00c3\u00a9server</body></html>");
		String result = Jobs.run("vsd", "paris!!lyon!!12/03/2014!!8!!http://voyages-sncf.mobi/schedules/detail.action?id=1&n=2");
		assertTrue(result.startsWith("Source voyages-sncf.comVotre trajetDepart Paris 08h15Arrivee Lyon 10h20\n"), result);
		List<String> requests = Jobs.requests();
		assertTrue(requests.get(0).startsWith("POST voyages-sncf.mobi/schedules/selectOD.action?selectv4= back=0&originName=paris"), requests.toString());
		assertEquals("GET voyages-sncf.mobi/schedules/detail.action?id=1&n=2", requests.get(1));
	}

	@Test
	void aWrongNumberOfArgumentsIsRefused() {
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("marmiton", "tarte!!pommes"));
		assertTrue(Jobs.requests().isEmpty());
		ExpectedValuesException refused = assertThrows(ExpectedValuesException.class,
				() -> new MarmitonVideoSource().setArguments(new String[] { "tarte", "pommes" }));
		assertEquals("1 Valeur(s) attendue(s)", refused.getMessage());
	}

	@Test
	void pagesWithoutResultsGiveTheirMessage() throws Exception {
		Jobs.page("www.marmiton.org/recettes/recherche.aspx", "<html><body><div class=\"m_resultats_liste_recherche\">Aucune recette</div></body></html>");
		String result = Jobs.run("marmiton", "zzz");
		assertTrue(result.contains("\nLa liste des recettes n'a pas \u00e9t\u00e9 localis\u00e9e"), result);
		assertFalse(result.contains("Page suivante"), result);
		Jobs.page("voyages-sncf.mobi/schedules/selectOD.action", "<html><body><form></form>Aucun train</body></html>");
		assertTrue(Jobs.run("vs", "paris!!lyon!!12/03/2014!!8").startsWith("#list vsd\nSource voyages-sncf.comPas de r\u00e9sultat\n"));
		Jobs.page("www.boursorama.com/bourse/actions/cours_az.phtml", "<html><body>March\u00e9 ferm\u00e9</body></html>");
		assertEquals("Source Boursorama, Euronext\n\nLe texte n'a pas \u00e9t\u00e9 localis\u00e9\n", Jobs.run("cac0", "0"));
	}
}
