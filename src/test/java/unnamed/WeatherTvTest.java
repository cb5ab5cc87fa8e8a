package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WeatherTvTest {

	static final String SEARCH = "www.meteofrance.com/recherche/resultats";
	static final String SOIREE = "www.handicapzero.org/programme-tele/votre-soiree";

	/** Breadcrumb place, four day columns and the hourly table: 8 skies, 8 temperatures, 8 felt temperatures. */
	static String vigilancePage() {
		String[] slots = { "24-to-03", "03-to-06", "06-to-09", "09-to-12", "12-to-15", "15-to-18", "18-to-21", "21-to-24" };
		String rows = "";
		for (int row = 0; row < 3; row++) {
			rows += "<tr>";
			for (int i = 0; i < 8; i++)
				rows += "<td class=\"s-" + slots[i] + "\">" + (row == 0 ? "Ciel" + i : "<span>" + (row * 10 + i) + "</span>\u00b0C") + "</td>";
			rows += "</tr>";
		}
		return "<body><div class=\"breadcrumbs hidden\">Paris (75000)</div>"
				+ "<h4>Lundi</h4>Soleil<header><h4>Mardi</h4>Pluie<header><h4>Mercredi</h4>Neige<header><h4>Jeudi</h4>Vent<header>"
				+ "Pr\u00e9vision par tranche horaire<table>" + rows + "</table></body>";
	}

	/** Breadcrumb place, four days (h3), each with its blocks (h4) up to the night. */
	static String nightPage() {
		String days = "";
		for (String day : new String[] { "Lundi", "Mardi", "Mercredi", "Jeudi" })
			days += "<h3>" + day + "</h3><h4>Matin</h4>Soleil<div class=\"box-header\"><h4>Nuit</h4>Nuages<div class=\"box-header\">";
		return "<body><div class=\"breadcrumbs hidden\">Londres</div>" + days + "</body>";
	}

	static final String TOWNS = "<body>2 r\u00e9sultats trouv\u00e9s<ul><li><a href=\"/previsions/paris/75000\">Paris (75000)</a></li>"
			+ "<li><a href=\"/previsions/parigne/35133\">Parigne (35133)</a></li></ul></body>";

	@Test
	void meteoListsTheTownsForMeteod() throws Exception {
		Jobs.page(SEARCH, TOWNS);
		String result = Jobs.run("meteo", "paris");
		assertTrue(result.startsWith("#list meteod\nSource M\u00e9t\u00e9o France"), result);
		assertTrue(result.contains("1 Paris (75000)\nmeteod$$http://www.meteofrance.com/previsions/paris/75000\n"
				+ "2 Parigne (35133)\nmeteod$$http://www.meteofrance.com/previsions/parigne/35133"), result);
		assertEquals("[POST www.meteofrance.com/recherche/resultats facet=previsions_metropole&lieuId=&lieuType=&search-type=previsions&query=paris]",
				Jobs.requests().toString());
	}

	@Test
	void meteodGivesTheVigilanceFormatWithTheHourlyTable() throws Exception {
		Jobs.page("www.meteofrance.com/previsions/paris/75000", vigilancePage());
		String result = Jobs.run("meteod", "http://www.meteofrance.com/previsions/paris/75000");
		assertTrue(result.startsWith("Source M\u00e9t\u00e9o France\n\n\nParis (75000)\n\nLundiSoleil\n\nEn d\u00e9tail\n"
				+ "De 00h \u00e0 03h : Ciel0 10\u00b0 Ressenti 20\u00b0\n"), result);
		assertTrue(result.contains("De 21h \u00e0 24h : Ciel7 17\u00b0 Ressenti 27\u00b0\n##MardiPluie\nMercrediNeige\nJeudiVent\n"), result);

		// a cell shorter than six characters after the table
		Jobs.page("www.meteofrance.com/previsions/paris/75000", vigilancePage().replace("</table>", "<tr><td>UV</td></tr></table>"));
		result = Jobs.run("meteod", "http://www.meteofrance.com/previsions/paris/75000");
		assertTrue(result.contains("De 21h \u00e0 24h : Ciel7 17\u00b0 Ressenti 27\u00b0\n##MardiPluie\n"), result);
	}

	@Test
	void meteoWithoutAResultListGivesTheVigilanceFormat() throws Exception {
		Jobs.page(SEARCH, vigilancePage());
		String result = Jobs.run("meteo", "paris");
		assertTrue(result.startsWith("Source M\u00e9t\u00e9o France\n\nParis (75000)\n\nLundiSoleil\n"), result);
		assertTrue(result.contains("De 03h \u00e0 06h : Ciel1 11\u00b0 Ressenti 21\u00b0"), result);
	}

	@Test
	void meteo2ListsTheTownsForMeteo3() throws Exception {
		Jobs.page(SEARCH, TOWNS);
		String result = Jobs.run("meteo2", "londres");
		assertTrue(result.startsWith("#list meteo3\nSource M\u00e9t\u00e9o France dans le monde"), result);
		assertTrue(result.contains("1 Paris (75000)\nhttp://www.meteofrance.com/previsions/paris/75000\n2 Parigne"), result);
		assertTrue(Jobs.requests().get(0).endsWith("facet=previsions&lieuId=&lieuType=&search-type=monde&query=londres"));
	}

	@Test
	void meteo3AndMeteo2WithoutAListGiveTheNightFormat() throws Exception {
		Jobs.page("www.meteofrance.com/monde/londres", nightPage());
		String result = Jobs.run("meteo3", "http://www.meteofrance.com/monde/londres");
		assertTrue(result.startsWith("Source M\u00e9t\u00e9o France\nLondres\nLundi\nMatinSoleil\nNuitNuages\n##Mardi\nMatinSoleil\nNuitNuages\n"), result);
		assertTrue(result.contains("##Jeudi\nMatinSoleil\nNuitNuages\n"), result);
		Jobs.page(SEARCH, nightPage());
		assertTrue(Jobs.run("meteo2", "londres").startsWith("Source M\u00e9t\u00e9o France dans le mondeLondres\nLundi\nMatinSoleil\nNuitNuages\n##Mardi"));
	}

	@Test
	void meteo0FetchesTheBulletinOfTheDepartmentIndex() throws Exception {
		Jobs.page("www.accessnews.example/meteo/bulletin-d\u00e9partemental/index.html",
				"<body><form></form><h1>Paris</h1><p>Soleil, 12 degres.</p><h2>Demain</h2><p>Pluie.</p><div class=\"f\">fin</div></body>");
		String result = Jobs.run("meteo0", "71");
		assertTrue(result.startsWith("Source M\u00e9t\u00e9o France, accessnews.example\nParis\nSoleil, 12 degres.\nDemain\nPluie.\n"), result);
		assertEquals("[GET www.accessnews.example/meteo/bulletin-d%C3%A9partemental/?region=0&departement=6779]", Jobs.requests().toString());
	}

	@Test
	void horoscopeGivesTheTextOfTheSignIndex() throws Exception {
		Jobs.page("www.accessnews.example/horoscope/index.html", "<body><article><h3>Horoscope du jour</h3>"
				+ "<div><h2 id=\"verseau\">Verseau</h2>Calme.</div><div><h2 id=\"poissons\">Poissons</h2>Energie.</div></article></body>");
		assertTrue(Jobs.run("horoscope", "1").startsWith("Source AsiaFlash.comHoroscope du jour\nPoissonsEnergie.\n"));
		assertTrue(Jobs.run("horoscope", "0").startsWith("Source AsiaFlash.comHoroscope du jour\nVerseauCalme.\n"));
	}

	static final String EVENING = "<body><h1>Soiree</h1><section><h3>Canal+</h3>\n"
			+ "<h2><a href=\"/programme-tele/fiche/1\">21h00 Le film</a></h2>\n<ul><li>Policier</li>"
			+ "<li><img alt=\"Programme en Audio Description.\" /></li></ul>\n"
			+ "<h3>France 2</h3>\n<h2><a href=\"/programme-tele/fiche/2\">21h05 Le magazine</a></h2>\n<ul><li>Societe</li></ul>\n"
			+ "</section><div class=\"blocSourceProgTele\">Source</div></body>";

	@Test
	void tvGivesTheEveningProgrammes() throws Exception {
		Jobs.page(SOIREE, EVENING);
		String result = Jobs.run("tv");
		assertTrue(result.startsWith("Source HandicapZero, le programme tv\nCanal+\n21h00 Le film\n\nPolicier\n Programme en Audio Description.\n"
				+ "##France 2\n21h05 Le magazine\n\nSociete\n\nBas de page"), result);
		assertEquals("[GET www.handicapzero.org/programme-tele/votre-soiree]", Jobs.requests().toString());
	}

	@Test
	void prgtvSelectsTheSourceByItsFirstArgument() throws Exception {
		Jobs.page(SOIREE, EVENING);
		Jobs.page("www.handicapzero.org/programme-tele/rechercher-un-programme/index.html", "<body><section><h3>lundi</h3>Le film</section></body>");
		assertEquals(Jobs.run("tv"), Jobs.run("prgtv", "0"));
		assertTrue(Jobs.run("prgtv", "1").startsWith("#list tv1\n"));
		assertTrue(Jobs.run("prgtv", "2").contains("Les programmes en audio description pour les prochains jours"));
		String other = Jobs.run("prgtv", "3");
		assertTrue(other.startsWith("Source HandicapZero, le programme tv\nCanal+\n") && other.contains("Alt+P : retour"), other);
	}

	@Test
	void tv0ListsTheProgrammesForTv1() throws Exception {
		Jobs.page(SOIREE, EVENING);
		String result = Jobs.run("tv0");
		assertTrue(result.startsWith("#list tv1\nSource HandicapZero, programme tv de la soir\u00e9e en d\u00e9tail\n*\n"
				+ "Liste des programmes, la touche Entrer localise le programme en d\u00e9tail\n*\n"
				+ "Canal+\n*\n1 21h00 Le film\nhttp://www.handicapzero.org/programme-tele/fiche/1\n"
				+ "France 2\n*\n2 21h05 Le magazine\nhttp://www.handicapzero.org/programme-tele/fiche/2"), result);
	}

	@Test
	void tv1GivesTheProgrammeDetail() throws Exception {
		Jobs.page("www.handicapzero.org/programme-tele/fiche/1", "<body><h1 class=\"t\">Le film</h1><p>TF1, 21h00.</p><p>Un commissaire.</p><form action=\"/r\"></form></body>");
		String result = Jobs.run("tv1", "http://www.handicapzero.org/programme-tele/fiche/1");
		assertTrue(result.startsWith("Source HandicapZero, d\u00e9tail d'un programmeLe filmTF1, 21h00.Un commissaire.\n"), result);
	}

	@Test
	void tvdGivesTheAudioDescribedProgrammesByDay() throws Exception {
		Jobs.page("www.handicapzero.org/programme-tele/rechercher-un-programme/index.html", "<body><section>"
				+ "<h3>lundi 3</h3><h4>TF1 21h00</h4><ul><li>Le film</li></ul><h3>mardi 4</h3><h4>France 2 21h05</h4><ul><li>La serie</li></ul>"
				+ "</section><div id='divPaginationRech'>1 2</div></body>");
		String result = Jobs.run("tvd");
		assertTrue(result.startsWith("Source HandicapZero, le programme tv en audio-descriptionLes programmes en audio description pour les prochains jours\n"), result);
		assertTrue(result.contains("\n##lundi 3\n\nTF1 21h00\nLe film\n##mardi 4\n\nFrance 2 21h05\nLa serie\n\nBas de page"), result);
		assertTrue(Jobs.requests().get(0).endsWith("/?formRechercheProgTvAvance=1&chaine=&jour=&heuremin=00&audiodesc=1&submit="));
	}

	@Test
	void tv2GivesTheProgrammesOnNow() throws Exception {
		Jobs.page("www.programme-tv.net/programme/programme-tnt/en-ce-moment.html", "<body>"
				+ "<div class=\"channelItem\">TF1 20h50 Le journal Enregistrer ce programme</div>\n"
				+ "<div class=\"channelItem\">France 2 20h45 La meteo voir la bande-annonce</div><h2 class=\"p\">Pub</h2></body>");
		String result = Jobs.run("tv2");
		assertTrue(result.contains("##TF1 20h50 Le journal \nFrance 2 20h45 La meteo\n\nBas de page"), result);
	}

	@Test
	void tvrListsTheFeedOfTheChannelIndex() throws Exception {
		Jobs.page("feeds.feedburner.com/Pluzz-France3", "<rss><channel><title>Pluzz</title>"
				+ "<item><title>Le journal</title><link>http://pluzz.francetv.fr/videos/journal.html</link><description>Info</description>"
				+ "<pubDate>Mon, 03 Mar 2014 19:00:00 +0100</pubDate></item>"
				+ "<item><title>Le jeu</title><link>http://pluzz.francetv.fr/emissions/jeu.html</link><description>Jeu</description>"
				+ "<pubDate>Tue, 04 Mar 2014 17:00:00 +0100</pubDate></item></channel></rss>");
		String result = Jobs.run("tvr", "1");
		assertTrue(result.startsWith("#list video_tvr\nT\u00e9l\u00e9vision en r\u00e9\u00e9coute \n*\nFrance 3. Liste des r\u00e9sultats\n*\n"
				+ "1 Vid\u00e9o. Le journal Lundi 03 Mars 2014 19:00\nvideo_video_tvr$$http://pluzz.francetv.fr/videos/journal.html\n"
				+ "2 Le jeu Mardi 04 Mars 2014 17:00\nhttp://pluzz.francetv.fr/emissions/jeu.html"), result);
		assertEquals("[GET feeds.feedburner.com/Pluzz-France3]", Jobs.requests().toString());
	}

	@Test
	void videoTvrGivesTheTextBetweenItsMarkers() throws Exception {
		Jobs.page("pluzz.francetv.fr/videos/journal.html", "<body><div class=\"xx\"><h1>Le journal</h1><p>Sur France 3.</p></div><div class=\"yy\"></div></body>");
		String result = Jobs.run("video_tvr", "http://pluzz.francetv.fr/videos/journal.html");
		assertTrue(result.startsWith("T\u00e9l\u00e9vision en r\u00e9\u00e9coute \nLe journalSur France 3.\n\nBas de page"), result);
	}

	@Test
	void aWrongNumberOfArgumentsIsRefused() throws Exception {
		ExpectedValuesException refused = assertThrows(ExpectedValuesException.class, () -> new MeteoForecastSource().setArguments(new String[] { "a", "b" }));
		assertEquals("1 Valeur(s) attendue(s)", refused.getMessage());
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("meteod", "a!!b"));
		assertEquals("[]", Jobs.requests().toString());
	}

	@Test
	void pagesWithoutTheWantedPartGiveTheirMessages() throws Exception {
		Jobs.page(SEARCH, "<body>0 r\u00e9sultats trouv\u00e9s<ul></ul></body>");
		assertEquals("Source M\u00e9t\u00e9o FranceListe des r\u00e9sultats\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e\n", Jobs.run("meteo", "x"));
		Jobs.page(SOIREE, "<body><section>Pas de programme</section><div class=\"blocSourceProgTele\"></div></body>");
		assertTrue(Jobs.run("tv0").contains("\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e\nBas de page"));
		Jobs.page(SOIREE, "<body>Maintenance du site</body>");
		assertEquals("Source HandicapZero, le programme tv\nLe texte n'a pas \u00e9t\u00e9 localis\u00e9\n", Jobs.run("tv"));
		Jobs.page(SOIREE, "<p></p>");
		assertEquals("Source HandicapZero, le programme tv\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e\n", Jobs.run("tv"));
		Jobs.page("pluzz.francetv.fr/videos/x.html", "<body>Video indisponible</body>");
		assertTrue(Jobs.run("video_tvr", "http://pluzz.francetv.fr/videos/x.html").endsWith("\nL'article n'a pas \u00e9t\u00e9 localis\u00e9, il doit \u00eatre r\u00e9serv\u00e9 aux abonn\u00e9s\n"));
	}

	@Test
	void anIndexOutsideItsListIsAnError() throws Exception {
		Jobs.page("www.accessnews.example/horoscope/index.html", "<body><article><h3>Horoscope</h3></article></body>");
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("horoscope", "12"));
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("meteo0", "Paris"));
	}
}
