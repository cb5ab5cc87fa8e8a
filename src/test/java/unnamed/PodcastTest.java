package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PodcastTest {

	private static String item(String title, String mp3, String date) {
		return "<item><title>" + title + "</title><description>Resume " + title + "</description><enclosure url=\"http://files.example/"
				+ mp3 + "\" type=\"audio/mpeg\"/><pubDate>" + date + "</pubDate></item>";
	}

	private static String feed(String items) {
		return "<?xml version=\"1.0\"?><rss><channel><title>Flux</title>" + items + "</channel></rss>";
	}

	@Test
	void listsGiveEachEpisodeToListenAndToDownloadUnderTheShowAndItsDate() throws Exception {
		Jobs.page("radiofrance-podcast.net/podcast09/rss_11240.xml", feed(item("Operette 12/03/2015", "op1.mp3", "Thu, 12 Mar 2015 10:30:00 +0100")
				+ item("Musette", "op2.mp3", "Fri, 13 Mar 2015 10:30:00 +0100")));
		String result = Jobs.run("pcfm", "1");
		assertTrue(result.startsWith("#list pcfmd podcast\nFrance Musique\n*\nEtonnez-moi Beno\u00eet, "), result);
		assertTrue(result.contains("\n1 Operette. Jeudi 12 Mars 2015 10:30\n*\n1 Resume Operette 12/03/2015\n*\n1 Ecouter en ligne\n"
				+ "video_pcfmd$$ecouter?a=http://files.example/op1.mp3\n1 T\u00e9l\u00e9charger et Ecouter\nhttp://files.example/op1.mp3 -UP \"Etonnez-moi Beno\u00eet, "), result);
		assertTrue(result.contains("valse musette. - 2015-03-12\"\n2 Musette. Vendredi 13 Mars 2015 10:30"), result);
		assertTrue(result.contains("http://files.example/op2.mp3 -UP \"Etonnez-moi Beno\u00eet, "), result);
		assertTrue(result.contains("valse musette. - 2015-03-13\""), result);
		assertEquals(List.of("GET radiofrance-podcast.net/podcast09/rss_11240.xml"), Jobs.requests());

		// the other list classes: their own feed list, station and download key
		Jobs.page("www.arteradio.com/makeRSS.do", feed(item("Reportage", "a1.mp3", "Wed, 04 Feb 2015 09:00:00 +0100")));
		Jobs.page("podcast.bfmbusiness.com/channel159/BFMchannel159.xml", feed(item("Bourse", "b1.mp3", "Fri, 06 Feb 2015 18:00:00 +0100")));
		Jobs.page("cdn-europe1.new2.ladmedia.fr/var/exports/podcasts/sound/au-coeur-de-l-histoire.xml",
				feed(item("Napoleon", "e1.mp3", "Mon, 02 Feb 2015 09:00:00 +0100")));
		assertTrue(Jobs.run("pcar", "0").contains("video_pcard$$ecouter?a=http://files.example/a1.mp3\n1 T\u00e9l\u00e9charger et Ecouter\n"
				+ "http://files.example/a1.mp3 -UP \"Art\u00e9 radio, Reportages, t\u00e9moignages et bruits pas sages - 2015-02-04\""));
		assertTrue(Jobs.run("pcbfm", "2").contains("video_pcbfmd$$ecouter?a=http://files.example/b1.mp3\n1 T\u00e9l\u00e9charger et Ecouter\n"
				+ "http://files.example/b1.mp3 -UP \"Int\u00e9grale Bourse - 2015-02-06\""));
		assertTrue(Jobs.run("pceur", "0").contains("video_pceurd$$ecouter?a=http://files.example/e1.mp3\n1 T\u00e9l\u00e9charger et Ecouter\n"
				+ "http://files.example/e1.mp3 -UP \"Au c\u0153ur de l'histoire - 2015-02-02\""));
	}

	@Test
	void headlinesLoseAllTheirDatesAndJulyOrDecemberEpisodesKeepTheirMonth() throws Exception {
		Jobs.page("podcast.rmc.fr/channel30/RMCInfochannel30.xml", feed(item("12/03/2015 Operette 13/03/2015", "op1.mp3", "Tue, 14 Jul 2015 10:30:00 +0200")
				+ item("Noel", "n1.mp3", "Mon, 14 Dec 2015 10:30:00 +0100")));
		String result = Jobs.run("pcrmc", "0");
		assertTrue(result.contains("\n1 Operette. Mardi 14 Juillet 2015 10:30\n"), result);
		assertTrue(result.contains(" - 2015-07-14\"\n2 Noel. Lundi 14 D\u00e9cembre 2015 10:30\n"), result);
		assertTrue(result.contains(" - 2015-12-14\""), result);
	}

	@Test
	void downloadsWriteTheFileUnderTheNameGivenAndNeverOverwrite(@TempDir Path folder) throws Exception {
		Jobs.page("files.example/e1.mp3", "ID3 episode");
		String dir = folder.toString().replace('\\', '/') + "/";
		String first = Jobs.run("pceurd", "http://files.example/e1.mp3", "-UP", "Au coeur - 2015-02-02", "-dd", folder.toString(),
				"-dp", folder.resolve("app").toString());
		assertTrue(first.startsWith("#player|Au coeur - 2015-02-02.1.mp3\nPodcast du fichier " + dir + "Au coeur - 2015-02-02.1.mp3\n"), first);
		assertEquals("ID3 episode", Files.readString(new File(dir + "Au coeur - 2015-02-02.1.mp3").toPath()));
		assertEquals(List.of("GET files.example/e1.mp3"), Jobs.requests());

		String second = Jobs.run("pcfmd", "http://files.example/e1.mp3", "-UP", "Au coeur - 2015-02-02", "-dd", folder.toString());
		assertTrue(second.startsWith("#player|Au coeur - 2015-02-02.2.mp3\n"), second);
		assertEquals("ID3 episode", Files.readString(new File(dir + "Au coeur - 2015-02-02.2.mp3").toPath()));
	}

	@Test
	void mistakesGiveTheirMessages(@TempDir Path folder) throws Exception {
		String noName = Jobs.run("pcard", "http://files.example/a1.mp3", "-dd", folder.toString());
		assertTrue(noName.startsWith("Podcast impossible\n"), noName);
		assertEquals(0, folder.toFile().list().length);

		Jobs.page("www.arteradio.com/makeRSS.do", feed(""));
		assertEquals("Art\u00e9 Radio\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e", Jobs.run("pcar", "0").split("\nBas de page")[0]);
		assertEquals("Le choix des libraires\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e\n", Jobs.run("pclcl", "1"));
		assertFalse(Jobs.requests().contains("GET files.example/a1.mp3"));
	}
}
