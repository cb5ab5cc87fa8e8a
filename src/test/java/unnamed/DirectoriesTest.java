package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DirectoriesTest {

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
}
