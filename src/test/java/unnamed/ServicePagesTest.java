package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.Test;

class ServicePagesTest {

	private static final String DOC = "software.example/localisateur/documentation/";

	@Test
	void lsearchListsTheCatalogueTitlesHoldingTheWord() {
		String result = Jobs.run("lsearch", "europe");
		assertTrue(result.startsWith("#Europe1, podcast|"), result);
		assertTrue(result.endsWith("|Europe, Presse Journal La-Croix|Europe, Presse Journal Courrier International|Le Localisateur Recherche\n"), result);
	}

	@Test
	void lhistoryPutsTheNewValueFirstInUserPropertiesAndDropsItsDuplicate() throws Exception {
		File file = new File(System.getProperty("user.dir"), "user.properties");
		byte[] saved = file.exists() ? Files.readAllBytes(file.toPath()) : null;
		try {
			Files.write(file.toPath(), "favoris.source=meteo\nfavoris.titre=Au c\u0153ur\nfavoris.source=tv\n".getBytes("Cp1252"));
			assertTrue(Jobs.run("lhistory", "pre!!favoris!!source!!tv").startsWith("history\n"));
			assertEquals(List.of("favoris.source=tv", "favoris.source=meteo", "favoris.titre=Au c\u0153ur"),
					Files.readAllLines(file.toPath(), Charset.forName("Cp1252")));
		} finally {
			if (saved == null)
				file.delete();
			else
				Files.write(file.toPath(), saved);
		}
	}

	@Test
	void stPostsTheUsageOfTheGivenCodeAndCopiesNothing() throws Exception {
		Jobs.page("stats.example/localisateur/access.php", "ok");
		assertEquals("(nothing)", Jobs.run("st", "eoled"));
		assertTrue(Jobs.site.requests.contains("POST stats.example/localisateur/access.php lid=000&source=eole&fct=01"),
				Jobs.site.requests.toString());
	}

	@Test
	void helpPagesGiveTheirBodyTextAndPostTheUsageInTheBackground() throws Exception {
		Jobs.page(DOC + "flash.html", "<html><body><p>Premier point.</p><p>Second point.</p></body></html>");
		String result = Jobs.run("lflash");
		assertTrue(result.startsWith("Source Le LocalisateurPremier point.Second point.\n\nBas de page"), result);
		String stats = "POST stats.example/localisateur/access.php lid=000&source=lflash&fct=01";
		for (int i = 0; i < 50 && !Jobs.site.requests.contains(stats); i++)
			Thread.sleep(100);
		assertTrue(Jobs.site.requests.contains(stats), Jobs.site.requests.toString());
	}

	@Test
	void lmodeMarksTheNextPageAndSeparatesTheBlocks() throws Exception {
		Jobs.page(DOC + "modeemploi3.html", "<html><body><h1>Mode</h1><div>Presentation.</div><div>Installation.</div></body></html>");
		String result = Jobs.run("lmode");
		assertTrue(result.startsWith("#cp|  1\nSource Le Localisateur, documentationMode##Presentation.##Installation."), result);
		assertTrue(Jobs.run("lmode", "2").startsWith("#cp|  3\n"));
	}

	@Test
	void lversionReadsItsSectionsVersionOrGivesTheBuiltInOne() throws Exception {
		Jobs.page("software.example/localisateur/update.ini", "[autre]\nversion=1.0\n[localisateur]\nversion=6.1.2\n");
		assertEquals("6.1.2\n", Jobs.run("lversion"));
		Jobs.page("software.example/localisateur/update.ini", "[autre]\nversion=1.0\n");
		assertEquals("6.0.6\n", Jobs.run("lversion"));
	}

	@Test
	void saPostsItsFunctionAndGivesTheListText() throws Exception {
		Jobs.page("updates.example/lupdate.php", "<html><body><ul><li>Version 6.1.2</li><li>Corrections</li></ul></body></html>");
		assertEquals("Version 6.1.2Corrections\n", Jobs.run("sa", "1"));
		assertEquals(List.of("POST updates.example/lupdate.php lid=000&source=sa&fct=1"), Jobs.requests());
	}

	@Test
	void nuKeepsTheDivBlockOfItsIndex() throws Exception {
		Jobs.page("numbers.example/localisateur/documentation/nu.html",
				"<html><body><div>Sante : 15</div><div>Social : 115</div><div>Justice : 3039</div></body></html>");
		assertTrue(Jobs.run("nu", "2").startsWith("Justice : 3039\n"));
		assertTrue(Jobs.run("nu", "7").contains("Le texte n'a pas \u00e9t\u00e9 localis\u00e9"));
	}

	@Test
	void tgGivesTheAfpPageText() throws Exception {
		Jobs.page("afpmobile.com/pl/svt/si/afp/po/opfr/sc/afp_fr_france/dk/afpmobile.01-31-2015.3552/ms/lkmE2Ob5j2/pa/289605",
				"<html><body><p>Premier fait.</p><p>Second fait.</p></body></html>");
		String result = Jobs.run("tg");
		assertTrue(result.startsWith("Source test getListe des r\u00e9sultats\nPremier fait.Second fait."), result);
	}

	@Test
	void mistakesGiveTheirMessages() throws Exception {
		Jobs.page(DOC + "don.html", "court");
		assertTrue(Jobs.run("ldon").endsWith("\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e\n"));
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("lhistory", "pre!!favoris"));
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("st"));
		assertTrue(Jobs.run("sa").contains("La connexion n'a pas \u00e9t\u00e9 \u00e9tablie"));
	}
}
