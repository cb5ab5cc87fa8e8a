package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WebSearchTest {

	@Test
	void googleListsKeepTheMediaSiteLinksWithTheirPagePrefix() throws Exception {
		Jobs.page("www.google.fr/search", "<body>\n"
				+ "<a href=\"/url?q=http://www.dailymotion.com/video/x1&amp;sa=U\">Chat <b>drole</b> - Dailymotion</a>\n"
				+ "<a href=\"/url?q=http://www.dailymotion.com/video/x2&amp;sa=U\">Chien savant - Dailymotion</a>\n"
				+ "<a href=\"/search?q=related:www.dailymotion.com/x1\">Pages similaires</a>\n"
				+ "<a href=\"/url?q=http://www.deezer.com/album/7&amp;sa=U\">Chat Noir - Ecoute gratuite sur Deezer</a>\n"
				+ "<a href=\"/url?q=http://www.deezer.com/track/8&amp;sa=U\">Le Chat Botte - Ecoute gratuite sur Deezer</a>\n</body>");
		assertEquals("#list video_sd\nSource Dailymotion\n*\nListe des r\u00e9sultats\n*\n"
				+ "1 Vid\u00e9o. Chat drole\nvideo_sd$$http://www.dailymotion.com/video/x1&sa=U\n"
				+ "2 Vid\u00e9o. Chien savant\nvideo_sd$$http://www.dailymotion.com/video/x2&sa=U\n"
				+ "Bas de page : Le Localisateur 6.0.6", Jobs.run("sd", "chat"));
		assertEquals("[GET www.google.fr/search?num=40&q=dailymotion+chat]", Jobs.requests().toString());
		String deezer = Jobs.run("szg", "le chat");
		assertTrue(deezer.startsWith("#list szd\nSource Deezer\n*\nListe des r\u00e9sultats\n*\n"
				+ "1 Vid\u00e9o. Chat Noir\nszd$$http://www.deezer.com/album/7?autoplay=1\n"
				+ "2 Vid\u00e9o. Le Chat Botte\nszd$$http://www.deezer.com/track/8?autoplay=1\nBas de page"), deezer);
		assertEquals("[GET www.google.fr/search?num=40&q=le+chat+site%3Awww.deezer.com]", Jobs.requests().toString());
	}

	@Test
	void mediaPageGivesTheTextOfTheLinkedPage() throws Exception {
		Jobs.page("www.dailymotion.com/video/x1", "<html><head><title>t</title></head><body><h1>Chat drole</h1>\n<p>Un chat.</p></body></html>");
		String page = Jobs.run("video_sd", "http://www.dailymotion.com/video/x1");
		assertTrue(page.startsWith("#url|http://www.dailymotion.com/video/x1\nSource Dailymotion\nChat drole\nUn chat.\n"
				+ "\nBas de page : Le Localisateur 6.0.6\nCtrl+T : Ouvre le navigateur sur la page"), page);
	}

	@Test
	void picardSearchAndSelectionListTheProducts() throws Exception {
		String listing = "<body><a href=\"/produits/menu.html\">Menu du site</a>\n<div class=\"productlisting\">\n"
				+ "<div class=\"info\"><a href=\"/produits/pizza-1.html\">Pizza royale</a></div>\n"
				+ "<div class=\"info\"><a href=\"/recettes/idee.html\">Idee recette</a></div>\n"
				+ "<div class=\"info\"><a href=\"/produits/tarte-2.html\">Tarte aux pommes</a></div>\n"
				+ "</div><p>Haut de page</p><a href=\"/produits/bas.html\">Bas du site</a></body>";
		Jobs.page("www.picard.fr/categories/recherche,default,sc.html", listing);
		Jobs.page("www.picard.fr/categories/selection,default,sc.html", listing);
		assertEquals("#list picard\nSource Picard\n*\nListe des r\u00e9sultats\n*\n"
				+ "1 Pizza royale\nhttp://www.picard.fr/produits/pizza-1.html\n2 Tarte aux pommes\nhttp://www.picard.fr/produits/tarte-2.html\n"
				+ "Bas de page : Le Localisateur 6.0.6", Jobs.run("picar", "pizza"));
		assertEquals("[GET www.picard.fr/categories/recherche,default,sc.html?q=pizza]", Jobs.requests().toString());
		String selection = Jobs.run("picar0");
		assertTrue(selection.startsWith("#list picard\nSource Picard, la s\u00e9lection du mois\n*\nListe des r\u00e9sultats\n*\n"
				+ "1 Pizza royale\nhttp://www.picard.fr/produits/pizza-1.html\n2 Idee recette\n"), selection);
		assertEquals("[GET www.picard.fr/categories/selection,default,sc.html?prefn1=encuisineSelection&start=0&sz=60&view=0]",
				Jobs.requests().toString());
	}

	@Test
	void picardProductPageDropsTheBasketForm() throws Exception {
		Jobs.page("www.picard.fr/produits/pizza-1.html", "<body><div>menu</div><h1>Pizza royale</h1>\n<p>Jambon, champignons.</p>"
				+ "<form action=\"/panier\"><input></form><span class=\"qte\">Quantite 1</span><button>Ajouter</button>\n"
				+ "<p>Cuisson 15 minutes.</p>\n<h3>Produits associes</h3><p>x</p><h3>Vous aimerez aussi</h3><p>y</p></body>");
		String page = Jobs.run("picard", "http://www.picard.fr/produits/pizza-1.html");
		assertTrue(page.startsWith("#url|http://www.picard.fr/produits/pizza-1.html\nSource Picard\n"
				+ "Pizza royale\nJambon, champignons.\nCuisson 15 minutes.\nProduits associesx\n\nBas de page"), page);
	}

	@Test
	void bnfaListsTheBooksFoundAndBnfadGivesTheBookNotice() throws Exception {
		Jobs.page("www.bnfa.fr/recherche", "<body><h2><a href=\"/aide\">Aide en ligne</a></h2>\n"
				+ "<p>Votre recherche : hugo</p>\n<h2><a href=\"/livre/101\">Les Mis&eacute;rables</a></h2>\n"
				+ "<h2><a href=\"/livre/102\">Notre-Dame de Paris</a></h2></body>");
		String list = Jobs.run("bnfa", "hugo");
		assertTrue(list.startsWith("#list bnfad\nSource Biblioth\u00e8que Num\u00e9rique Francophone Accessible\n*\nListe des r\u00e9sultats\n*\n"
				+ "1 Les Mis\u00e9rables\nhttp://www.bnfa.fr/livre/101\n2 Notre-Dame de Paris\nhttp://www.bnfa.fr/livre/102\nBas de page"), list);
		assertEquals("[GET www.bnfa.fr/recherche?q=hugo&x=0&y=0]", Jobs.requests().toString());

		Jobs.page("www.bnfa.fr/livre/101", "<body><h1>BNFA</h1><div><h1>Les Mis&eacute;rables</h1>\n"
				+ "<p><span class=\"numero\">N 4521</span>Auteur : Victor Hugo</p><form><input></form></div><section>autres</section></body>");
		String notice = Jobs.run("bnfad", "http://www.bnfa.fr/livre/101");
		assertTrue(notice.startsWith("#url|http://www.bnfa.fr/livre/101\nSource Biblioth\u00e8que Num\u00e9rique Francophone Accessible\n"
				+ "Les Mis\u00e9rables\nAuteur : Victor Hugo\n\nBas de page"), notice);
	}

	@Test
	void oclListsTheBooksFoundAndOcldGivesTheReview() throws Exception {
		Jobs.page("www.critiqueslibres.com/i.php/search/index.html", "<body><a href=\"/i.php/aide\">Aide du site</a>\n"
				+ "<div><b>2 livre(s) trouv&eacute;(s)</b>\n<a href=\"/i.php/vcrit/101\">La Peste - Albert Camus</a><br>\n"
				+ "<a href=\"/i.php/vcrit/102\">La Chute - Albert Camus</a></div><a href=\"/i.php/contact\">Nous contacter</a></body>");
		String list = Jobs.run("ocl", "camus");
		assertTrue(list.startsWith("#list ocld\nSource Critiques de Livres, www.critiqueslivres.com\n*\nListe des r\u00e9sultats\n*\n"
				+ "1 La Peste - Albert Camus\nhttp://www.critiqueslibres.com/i.php/vcrit/101\n"
				+ "2 La Chute - Albert Camus\nhttp://www.critiqueslibres.com/i.php/vcrit/102\nBas de page"), list);
		assertEquals("[GET www.critiqueslibres.com/i.php/search/?hpsearch=camus]", Jobs.requests().toString());

		Jobs.page("www.critiqueslibres.com/i.php/vcrit/101", "<body><a name=\"top\"></a><table><tr><td><a href=\"#\">[Charger une image]</a>\n"
				+ "</td><td><b>La Peste</b><br>Note : 4,5/5</td></tr></table><p>pied</p></body>");
		String review = Jobs.run("ocld", "http://www.critiqueslibres.com/i.php/vcrit/101");
		assertTrue(review.startsWith("#url|http://www.critiqueslibres.com/i.php/vcrit/101\nSource Critiques de Livres, www.critiqueslivres.com\n"
				+ "La PesteNote : 4,5/5\n\nBas de page"), review);
	}

	@Test
	void szReadsTheDeezerJsonOverHttpsWithOneAlbumLinePerAlbum() throws Exception {
		Jobs.page("api.deezer.com/search/track/index.html", "{\"data\":["
				+ "{\"id\":1001,\"title\":\"Le Chat\",\"album\":{\"id\":501,\"title\":\"Chansons\"},\"artist\":{\"name\":\"Pow woW\"}},"
				+ "{\"id\":1002,\"title\":\"Le Chat noir\",\"album\":{\"id\":501,\"title\":\"Chansons\"},\"artist\":{\"name\":\"Pow woW\"}},"
				+ "{\"id\":1003,\"title\":\"Chat perche\",\"album\":{\"id\":777,\"title\":\"Jeux\"},\"artist\":{\"name\":\"Anne\"}}]}");
		assertEquals("#list szd\nSource Deezer\n*\nListe des r\u00e9sultats\n*\n"
				+ "1 Le Chat. Pow woW. Chansons\nvideo_szd$$?type=t&id=1001\n"
				+ "2 \u00e9couter l'album. Pow woW. Chansons\nvideo_szd$$?type=a&id=501\n"
				+ "3 Le Chat noir. Pow woW. Chansons\nvideo_szd$$?type=t&id=1002\n"
				+ "4 Chat perche. Anne. Jeux\nvideo_szd$$?type=t&id=1003\n"
				+ "5 \u00e9couter l'album. Anne. Jeux\nvideo_szd$$?type=a&id=777\n"
				+ "Bas de page : Le Localisateur 6.0.6", Jobs.run("sz", "le chat"));
		assertEquals("[GET https://api.deezer.com/search/track/?q=le+chat&limit=20]", Jobs.requests().toString());
	}

	@Test
	void listsWithoutResultsGiveTheNotFoundMessage() throws Exception {
		Jobs.page("www.google.fr/search", "<body><a href=\"/url?q=http://www.youtube.com/watch\">Autre site - YouTube</a></body>");
		assertEquals("Source Dailymotion\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e\nBas de page : Le Localisateur 6.0.6",
				Jobs.run("sd", "zzz"));
		Jobs.page("api.deezer.com/search/track/index.html", "{\"data\":[],\"total\":0}");
		assertEquals("Source Deezer\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e\nBas de page : Le Localisateur 6.0.6",
				Jobs.run("sz", "zzz"));
	}

	@Test
	void mediaPageErrorsAreReported() throws Exception {
		Jobs.page("www.ina.fr/video/short", "<p>x</p>");
		assertEquals("Source INA\n\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e\n", Jobs.run("video_si", "http://www.ina.fr/video/short"));
		Jobs.page("www.ina.fr/video/nobody", "<p>Page sans corps</p>");
		assertEquals("Source INA\n\nLe texte n'a pas \u00e9t\u00e9 localis\u00e9\n", Jobs.run("video_si", "http://www.ina.fr/video/nobody"));
		ExpectedValuesException refused = assertThrows(ExpectedValuesException.class,
				() -> new QueryParser(new String[] { "video_si", "a!!b" }).source.setArguments(new String[] { "a", "b" }));
		assertEquals("1 Valeur(s) attendue(s)", refused.getMessage());
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("video_si", "a!!b"));
		assertEquals("[]", Jobs.requests().toString());
	}
}
