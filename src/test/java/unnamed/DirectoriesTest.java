package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class DirectoriesTest {

	/** The pages of these sites are UTF-8: the text whose Cp1252 bytes are its UTF-8 bytes. */
	private static String utf8(String text) throws Exception {
		return new String(text.getBytes(StandardCharsets.UTF_8), "Cp1252");
	}

	@Test
	void par118218ListsTheEntriesOfTheResultsPage() throws Exception {
		Jobs.page("www.118218.fr/recherche", "<html><head><script>var total_pages = '2'; var current_page = '1';</script></head><body>\n"
				+ "<section class=\"results\">\n"
				+ "<section><div class=\"h2\">Dupont Jean</div><p>12 rue de la Paix 75002 Paris</p></section>\n"
				+ "<section><div class=\"h2\">Dupont Marie</div><p>3 avenue Foch 75016 Paris</p></section>\n"
				+ "<figure>logo</figure></body></html>");
		String result = Jobs.run("par118218", "dupont!!paris");
		assertTrue(result.contains("Page 1 sur 2\nDupont Jean12 rue de la Paix 75002 Paris"), result);
		assertTrue(result.contains("Dupont Marie3 avenue Foch 75016 Paris"), result);
		assertTrue(result.startsWith("#np| -p 2"), result);
		assertEquals("GET www.118218.fr/recherche?geo_id=&distance=&category=&who=dupont&where=paris&page=&offset=0",
				Jobs.requests().get(0));
	}

	@Test
	void the118218PageOptionAsksThatPageAndThePageGivesTheNavigation() throws Exception {
		Jobs.page("www.118218.fr/recherche", "<script>var total_pages = '3'; var current_page = '2';</script><body>"
				+ "<section><section><div class=\"h2\">Dupont Jean</div><p>12 rue Haute</p></section>"
				+ "<section><div class=\"h2\">Dupont Anne</div><p>3 rue Basse</p></section><figure></figure></body>");
		String result = Jobs.run("par118218", "dupont!!paris", "-p", "2");
		assertTrue(result.startsWith("#pp| -p 1\n#np| -p 3\n"), result);
		assertTrue(result.contains("Page 2 sur 3\nDupont Jean12 rue Haute\nDupont Anne3 rue Basse"), result);
		assertEquals(List.of("GET www.118218.fr/recherche?geo_id=&distance=&category=&who=dupont&where=paris&page=2&offset=0"),
				Jobs.requests());
	}

	@Test
	void pro118218OnItsLastPageLoopsToTheFirstAndAddsTheFooter() throws Exception {
		Jobs.page("www.118218.fr/recherche", "<script>var total_pages = '3'; var current_page = '3';</script><body>"
				+ "<section><section><div class=\"h2\">Boulangerie Martin</div><p>1 rue Haute</p></section>"
				+ "<section><div class=\"h2\">Boulangerie Petit</div><p>2 rue Basse</p></section></body>");
		String result = Jobs.run("pro118218", "boulanger!!lyon", "-p", "3");
		assertTrue(result.startsWith("#pp| -p 2\n#np| -p 1\n\nDerni\u00e8re page"), result);
		assertTrue(result.contains("professionnelsPage 3 sur 3\nBoulangerie Martin1 rue Haute\nBoulangerie Petit2 rue Basse"), result);
		assertTrue(result.endsWith("\nBas de page : Le Localisateur 6.0.6\n"), result);
		assertEquals(List.of("GET www.118218.fr/recherche?geo_id=&distance=&category=&what=boulanger&where=lyon&page=3"), Jobs.requests());
	}

	@Test
	void pjPostsTheFormThenGetsTheAskedPage() throws Exception {
		Jobs.page("www.pagesjaunes.fr/annuaire/chercherlespros", utf8("<body><section class=\"results\">"
				+ "<p>Boulangerie Martin, 1 rue Haute</p>\n<p>Boulangerie Petit, 2 rue Basse</p>"
				+ "<a title=\"Page précédente\"></a><a title=\"Page suivante\"></a><div class=\"cqlr\"></div></body>"));
		String result = Jobs.run("pj", "boulangerie patisserie!!saint etienne", "-p", "2");
		assertTrue(result.startsWith("#pp| -p 1\n#np| -p 3\n"), result);
		assertTrue(result.contains("professionnels\nBoulangerie Martin, 1 rue Haute\nBoulangerie Petit, 2 rue Basse"), result);
		assertEquals(List.of("POST www.pagesjaunes.fr/annuaire/chercherlespros quoiqui=boulangerie+patisserie&ou=saint+etienne",
				"GET www.pagesjaunes.fr/annuaire/chercherlespros?quoiqui=boulangerie+patisserie"
						+ "&ou=saint+etienne&proximite=0&quoiQuiInterprete=boulangerie+patisserie&page=2"), Jobs.requests());
	}

	@Test
	void pbPostsTheFormThenGetsTheAskedPage() throws Exception {
		Jobs.page("www.pagesjaunes.fr/pagesblanches/pfChangerPage.jsf", "<body><h1>Dupont</h1><p>: 2 personnes</span>"
				+ "<div id=\"contentSectionMain\"><ol><li><h2>Dupont Jean</h2>1 rue Haute</li><li><h2>Dupont Anne</h2>2 rue Basse</li></ol>"
				+ "<a>Page pr</a><a>Page s</a><div class=\"blockGauge sc\"></div></body>");
		String result = Jobs.run("pb", "dupont!!lyon", "-p", "2");
		assertTrue(result.startsWith("#pp| -p 1\n#np| -p 3\n"), result);
		assertTrue(result.contains("particuliers\nDupont\n2 personnes\nDupont: 2 personnes\nDupont Jean1 rue Haute\nDupont Anne2 rue Basse"), result);
		assertEquals(List.of("POST www.pagesjaunes.fr/pagesblanches/RecherchePagesBlanchesExpress.do?portail=PJ "
				+ "searchFormPBexpress=searchFormPBexpress&j_idt121=true&typeFormulaire=formExpress&nom=dupont&ou=lyon",
				"GET www.pagesjaunes.fr/pagesblanches/pfChangerPage.jsf?numeroPage=2"), Jobs.requests());

		// the count paragraph without its closing span
		Jobs.page("www.pagesjaunes.fr/pagesblanches/pfChangerPage.jsf", "<body><h1>Dupont</h1><p>: 2 personnes</p>"
				+ "<div id=\"contentSectionMain\"><ol><li><h2>Dupont Jean</h2>1 rue Haute</li></ol><div class=\"blockGauge sc\"></div></body>");
		result = Jobs.run("pb", "dupont!!lyon", "-p", "2");
		assertTrue(result.contains("particuliers\nDupont: 2 personnes\nDupont Jean1 rue Haute"), result);
	}

	@Test
	void ai118218GivesTheOwnersOfTheNumber() throws Exception {
		Jobs.page("www.annu.com/index.html", "<body><h1>Annu</h1><h2>0102030405</h2><ol>\n<li>Dupont Jean, Lyon</li>\n<li>Dupont Anne, Lyon</li></ol></body>");
		String result = Jobs.run("ai118218", "0102030405");
		assertTrue(result.startsWith("Source ANNU.COM, annuaire invers\u00e9\n0102030405\nDupont Jean, Lyon\nDupont Anne, Lyon\n"), result);
		assertEquals(List.of("GET www.annu.com/?q=0102030405"), Jobs.requests());
	}

	@Test
	void scpAndTpPostToCodePostalAndGiveTheTable() throws Exception {
		Jobs.page("www.code-postal.com/search.php", "<body><table><tr><td>Lyon</td><td>69001</td><td>Site web</td></tr>\n"
				+ "<tr><td>Lyon</td><td>69002</td></tr></table></body>");
		String scp = Jobs.run("scp", "lyon");
		assertTrue(scp.startsWith("Source codepostal.com\nLyon 69001 \nLyon 69002\n"), scp);
		assertEquals(List.of("POST www.code-postal.com/search.php mots_cles=lyon"), Jobs.requests());
		String tp = Jobs.run("tp");
		assertTrue(tp.startsWith("Source Test PostListe des r\u00e9sultats\nLyon 69001 Site web\nLyon 69002\n"), tp);
		assertEquals(List.of("POST www.code-postal.com/search.php mots_cles=marseille"), Jobs.requests());
	}

	@Test
	void wcGivesTheConjugationWithItsSectionsMarked() throws Exception {
		Jobs.page("la-conjugaison.nouvelobs.com/du/verbe/chanter.php", "<body><p>menu</p><h1>Verbe chanter</h1>"
				+ "<h2>Indicatif</h2><div>je chante<br>tu chantes</div><p>1</p><p>2</p><h2>Subjonctif</h2><div>que je chante</div>"
				+ "<span>Verbes similaires</span></body>");
		String result = Jobs.run("wc", "chanter");
		assertTrue(result.startsWith("Source Conjugaison, l'OBS\nVerbe chanter##Indicatif\nje chante\ntu chantes12##Subjonctif\nque je chante\n"), result);
		assertEquals(List.of("GET la-conjugaison.nouvelobs.com/du/verbe/chanter.php"), Jobs.requests());
	}

	@Test
	void gmmPostsTheAddressAndFollowsTheMapLinkOfAFullTable() throws Exception {
		Jobs.page("geotact.ouvaton.org/index.php", "<tbody><tr><td>Google</td><td>Lyon</td><td>45.76</td><td>4.83</td>"
				+ "<td><a href='carte.php?lat=45.76&amp;lng=4.83'>Carte</a></td></tr></tbody>");
		Jobs.page("geotact.ouvaton.org/carte.php", "<body><h1>Carte</h1><ol><li>Lat 45.76</li><li>Lng 4.83</li></ol></body>");
		String full = Jobs.run("gmm", "1 rue Haute!!Lyon!!69001");
		assertTrue(full.startsWith("Source GoogleMap, geotact.ouvaton.org\nCarteLat 45.76Lng 4.83\n"), full);
		assertEquals(List.of("POST geotact.ouvaton.org/index.php adresse=1+rue+Haute&ville=Lyon&code_postal=69001"
				+ "&pays=France&src_google=1&src_yahoo=0&src_bing=0", "GET geotact.ouvaton.org/carte.php?lat=45.76&lng=4.83"), Jobs.requests());
		Jobs.page("geotact.ouvaton.org/index.php", "<tbody><tr><td>Latitude</td><td>45.76</td></tr></tbody>");
		String small = Jobs.run("gmm", "1 rue Haute!!Lyon!!69001");
		assertTrue(small.startsWith("Source GoogleMap, geotact.ouvaton.org\nLatitude45.76\n"), small);
	}

	@Test
	void aWrongNumberOfArgumentsIsRefused() throws Exception {
		ExpectedValuesException refused = assertThrows(ExpectedValuesException.class,
				() -> new QueryParser(new String[] { "ai118218", "01!!02" }).source.setArguments(new String[] { "01", "02" }));
		assertEquals("1 Valeur(s) attendue(s)", refused.getMessage());
		Jobs.page("la-conjugaison.nouvelobs.com/du/verbe/chanter.php", "<body><h1>chanter</h1></body>");
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("wc", "chanter!!x"));
		assertEquals("[]", Jobs.requests().toString());
	}

	@Test
	void aNoResultPageGivesItsMessageOrNothingFor118218() throws Exception {
		Jobs.page("www.pagesjaunes.fr/annuaire/chercherlespros", utf8("<body>Nous sommes désolés</body>"));
		assertEquals("Source Pages Jaunes annuaire des professionnels\n\nNous sommes d\u00e9sol\u00e9s, nous n\u2019avons pas trouv\u00e9 de r\u00e9sultat.",
				Jobs.run("pj", "boulanger!!lyon"));
		Jobs.page("www.118218.fr/recherche", "<body>nous n'avons pas trouv&eacute;</body>");
		assertEquals("", Jobs.run("par118218", "dupont!!paris"));
	}
}
