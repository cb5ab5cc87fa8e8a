package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EoleAvhTest {

	private static final String BOOK = "http://eole.avh.asso.fr/livre/le-petit-prince";
	private static final String LIST = "<ol>\n<li><a href=\"/livre/le-petit-prince\">Le Petit Prince</a> "
			+ "<a href=\"/auteur/saint-exupery\">Antoine de Saint-Exupery</a></li>\n<li><a href=\"/livre/vol-de-nuit\">Vol de nuit</a></li>\n</ol>";

	// eole0/eole4 post to /user/login, eole1 to /user: one stand-in folder cannot hold both pages at once
	private static void loginPage(String address, String html) throws Exception {
		if (Jobs.PAGES != null) {
			File user = new File(Jobs.PAGES, "eole.avh.asso.fr/user");
			new File(user, "login").delete();
			user.delete();
		}
		Jobs.page(address, html);
	}

	@Test
	void eoleListsBooksAndAuthorsWithPageLinks() throws Exception {
		Jobs.page("eole.avh.asso.fr/avh/search/audio/advanced", "<body><div id=\"avh-search-results\"><p>2 ouvrages</p>\n" + LIST
				+ "</div><a href=\"?page=2\">suivant</a></body>");
		String result = Jobs.run("eole", "saint exupery!!!!!!!!!!1");
		assertTrue(result.startsWith("#list eoled\nSource \u00c9ole \n*\n2 ouvrages\n*\n11 Le Petit Prince\nhttp://eole.avh.asso.fr/livre/le-petit-prince\n"
				+ "11 Auteur Antoine de Saint-Exupery\neole2$$http://eole.avh.asso.fr/auteur/saint-exupery\n12 Vol de nuit\n"), result);
		assertTrue(result.contains("\nPage suivante\neole$$saint+exupery!!!!!!!!!!2\nPage pr\u00e9c\u00e9dente\neole$$saint+exupery!!!!!!!!!!0\n"), result);
		assertEquals("[GET eole.avh.asso.fr/avh/search/audio/advanced?&basic[title][search]=&basic[resume][search]=&basic[author][search]=saint+exupery"
				+ "&basic[editor][search]=&basic[genre][filter]=&sort=score%20desc&basic[support][filter]=&page=1]", Jobs.requests().toString());
	}

	@Test
	void eoledShowsTheBookTextWithItsAddressAndTheDownloadFooter() throws Exception {
		Jobs.page("eole.avh.asso.fr/livre/le-petit-prince", "<body><header>menu</header><section id=\"main-content\"><h1>Le Petit Prince</h1>"
				+ "<div>Dur&eacute;e : 2 h</div></section><footer>pied</footer></body>");
		String result = Jobs.run("eoled", BOOK);
		assertTrue(result.startsWith("#url|" + BOOK + "\nSource EoleLe Petit Prince\nDur\u00e9e : 2 h\n"), result);
		assertTrue(result.contains("Ctrl+T : T\u00e9l\u00e9chargement de l'ouvrage"), result);
		assertFalse(result.contains("pied"), result);
	}

	@Test
	void eole2ListsAnAuthorsBooksWithPageLinks() throws Exception {
		Jobs.page("eole.avh.asso.fr/auteur/saint-exupery", "<body><h1 id=\"page-title\">Antoine de Saint-Exupery</h1>\n" + LIST
				+ "<a href=\"?page=1\">suivant</a></body>");
		String result = Jobs.run("eole2", "http://eole.avh.asso.fr/auteur/saint-exupery");
		assertTrue(result.startsWith("#list eoled\nSource \u00c9ole, ouvrages d'un auteur\n*\nAntoine de Saint-Exupery\n*\n"
				+ "1 Le Petit Prince\nhttp://eole.avh.asso.fr/livre/le-petit-prince\n2 Vol de nuit\nhttp://eole.avh.asso.fr/livre/vol-de-nuit\n"
				+ "Page suivante\neole2$$http://eole.avh.asso.fr/auteur/saint-exupery?page=1\n"), result);
	}

	@Test
	void eole3ListsTheNewBooks() throws Exception {
		Jobs.page("eole.avh.asso.fr/livres-audio-daisy/les-nouveaut\u00e9s-en-audio-daisy-0", "<body><header>menu</header><article><h2>Nouveaut&eacute;s</h2>"
				+ LIST + "</article></body>");
		String result = Jobs.run("eole3");
		assertTrue(result.startsWith("#list eoled\nSource \u00c9ole, les nouveaut\u00e9s \n*\nListe des ouvrages\n*\n1 Le Petit Prince\n"
				+ "http://eole.avh.asso.fr/livre/le-petit-prince\n1 Auteur Antoine de Saint-Exupery\neole2$$http://eole.avh.asso.fr/auteur/saint-exupery\n"
				+ "2 Vol de nuit\n"), result);
	}

	@Test
	void eole0LogsInAndDownloadsTheBookZipNamedAfterItsTitle(@TempDir Path dir) throws Exception {
		loginPage("eole.avh.asso.fr/user/login", "<body>Bienvenue</body>");
		Jobs.page("eole.avh.asso.fr/livre/le-petit-prince", "<body><section id=\"main-content\"><h1 id=\"page-title\">\n    Le Petit Prince : conte</h1>"
				+ "<a href=\"/download/123\">T&eacute;l&eacute;charger</a></section></body>");
		Jobs.page("eole.avh.asso.fr/download/123", "PK zip du livre");
		String result = Jobs.run("eole0", BOOK, "-cu", "jean", "-cp", "mot passe", "-dd", dir.toString());
		File zip = dir.resolve("Le Petit Prince - conte.zip").toFile();
		assertEquals("Source Eole\nT\u00e9l\u00e9chargement termin\u00e9\n" + zip.getPath()
				+ "\nCtrl+Alt+T pour explorer le r\u00e9pertoire des t\u00e9l\u00e9chargements\n\nBas de page : Le Localisateur 6.0.6", result);
		assertEquals("PK zip du livre", Files.readString(zip.toPath()));
		assertEquals("[POST https://eole.avh.asso.fr/user/login?destination=node/19127 name=jean&pass=mot+passe"
				+ "&form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68&form_id=user_login, GET eole.avh.asso.fr/livre/le-petit-prince, "
				+ "GET eole.avh.asso.fr/download/123]", Jobs.requests().toString());
	}

	@Test
	void eole4LogsInAndDownloadsTheAddressToCx() throws Exception {
		loginPage("eole.avh.asso.fr/user/login", "<body>Bienvenue</body>");
		Jobs.page("eole.avh.asso.fr/download/123", "PK zip du livre");
		File drive = new File("c:");
		File zip = new File(drive, "x.zip");
		try {
			drive.mkdir();
			String result = Jobs.run("eole4", "http://eole.avh.asso.fr/download/123", "-cu", "jean", "-cp", "secret");
			assertTrue(result.startsWith("Source Eole\nT\u00e9l\u00e9chargement termin\u00e9\nc:/x.zip\n"), result);
			assertEquals("PK zip du livre", Files.readString(zip.toPath()));
		} finally {
			zip.delete();
			drive.delete();
		}
	}

	@Test
	void eole1ShowsTheAccountPage() throws Exception {
		loginPage("eole.avh.asso.fr/user", "<body><nav>Connexion</nav><section id=\"main-content\"><h1>jean</h1>\n"
				+ "<div>Membre depuis 3 ans</div></section></body>");
		assertEquals("Source Eole\njean\nMembre depuis 3 ans\n\nBas de page : Le Localisateur 6.0.6", Jobs.run("eole1", "-cu", "jean", "-cp", "secret"));
		assertEquals("[POST https://eole.avh.asso.fr/user name=jean&pass=secret&form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68"
				+ "&form_id=user_login]", Jobs.requests().toString());
	}

	@Test
	void refusedLoginsGiveTheirMessages() throws Exception {
		loginPage("eole.avh.asso.fr/user/login", "<body>Acc&egrave;s refus&eacute;</body>");
		Jobs.page("eole.avh.asso.fr/livre/le-petit-prince", "<body><section id=\"main-content\"><h1 id=\"page-title\">Le Petit Prince</h1>"
				+ "<p>Connectez-vous</p></section></body>");
		assertTrue(Jobs.run("eole0", BOOK, "-cu", "jean", "-cp", "faux").contains("T\u00e9l\u00e9chargement impossible, url non d\u00e9cod\u00e9e !"));

		loginPage("eole.avh.asso.fr/user", "<body><section id=\"main-content\"><h1>Connexion</h1><form></form></section></body>");
		assertTrue(Jobs.run("eole1", "-cu", "jean", "-cp", "faux").contains("Connexion impossible, v\u00e9rifiez vos param\u00e8tres"));
	}

	@Test
	void avhListsTheResultsOrOneBooksDetails() throws Exception {
		Jobs.page("www.avh.asso.fr/mediatheque/search.php", "<body><h2>R\u00e9sultat de votre recherche</h2><table><caption>2 ouvrages</caption>\n"
				+ "<tr><td><a href=\"search.php?rub=search&amp;choix=2&amp;id=101&amp;type=Y\">Le Petit Prince</a></td><td>Saint-Exup\u00e9ry</td><td>Daisy</td></tr>\n"
				+ "<tr><td><a href=\"search.php?rub=search&amp;choix=2&amp;id=102&amp;type=Y\">Vol de nuit</a></td><td>Saint-Exup\u00e9ry</td><td>Daisy</td></tr>\n"
				+ "<tr><td>Page 1</td></tr></table></body>");
		String list = Jobs.run("avh", "saint-exup\u00e9ry!!antoine!!!!!!Y");
		assertTrue(list.startsWith("#list avhd\nSource m\u00e9diath\u00e8que AVHListe des r\u00e9sultats\n*\n2 ouvrages\n*\n"), list);
		assertTrue(list.contains("*\n1 Saint-Exup\u00e9ry: Le Petit Prince\n101\n2 Saint-Exup\u00e9ry: Vol de nuit\n102\n"), list);
		assertEquals("[GET www.avh.asso.fr/mediatheque/search.php?affichage=&tri=nom_auteur&nom_auteur=saint-exupery&prenom_auteur=antoine"
				+ "&nom_editeur=&titre=&categorie=&envoyer=Lancer+la+recherche&type=Y]", Jobs.requests().toString());

		Jobs.page("www.avh.asso.fr/mediatheque/search.php", "<body><h2>R\u00e9sultat de votre recherche</h2><h3>Le Petit Prince</h3><table>\n"
				+ "<tr><td>Ouvrage :</td><td>101</td></tr><tr><td>Auteur :</td><td><b>Saint-Exup\u00e9ry</b></td></tr><tr><td>Retour</td></tr></table></body>");
		assertTrue(Jobs.run("avh", "saint-exupery").startsWith("Source m\u00e9diath\u00e8que AVHListe des r\u00e9sultats\nLe Petit Prince\nOuvrage : 101\nAuteur : Saint-Exup\u00e9ry\n"));
	}

	@Test
	void avhdShowsTheBookWithItsMailLine() throws Exception {
		Jobs.page("www.avh.asso.fr/mediatheque/search.php?rub=search&choix=2&id=101&type=Y", "<body><h2>R\u00e9sultat de votre recherche</h2>"
				+ "<h3>Le Petit Prince</h3><table><tr><td>Ouvrage :</td><td>101</td></tr><tr><td>R\u00e9sum\u00e9 :</td><td>Un aviateur</td></tr>"
				+ "<tr><td>Retour</td></tr></table></body>");
		assertEquals("#mail|Le Petit Prince|Ouvrage :101\nSource m\u00e9diath\u00e8que AVH\nLe Petit Prince\nOuvrage : 101\nR\u00e9sum\u00e9 : Un aviateur\n"
				+ "\nBas de page : Le Localisateur 6.0.6\nCtrl+M : r\u00e9servation de l'ouvrage par courriel pour le format Daisy uniquement", Jobs.run("avhd", "101"));
	}

	@Test
	void noResultPagesAndWrongArgumentCountsGiveTheirMessages() throws Exception {
		Jobs.page("eole.avh.asso.fr/avh/search/audio/advanced", "<body><div id=\"avh-search-results\"><p>Votre recherche n'a donn\u00c3\u00a9 aucun r\u00c3\u00a9sultat</p></body>");
		assertEquals("Source \u00c9ole \nVotre recherche n'a donn\u00e9 aucun r\u00e9sultat", Jobs.run("eole", "zzz"));
		Jobs.page("www.avh.asso.fr/mediatheque/search.php", "<body><p>Aucun ouvrage ne correspond \u00e0 votre recherche.</p></body>");
		assertEquals("Source m\u00e9diath\u00e8que AVH\n\nAucun ouvrage ne correspond \u00e0 votre recherche.", Jobs.run("avh", "zzz"));
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("avhd", "101!!102"));
		assertEquals("[]", Jobs.requests().toString());
	}

	@Test
	void unzipExtractsIntoTheFolderAndSkipsEntriesOutsideItOrSaysItCannot(@TempDir Path dir) throws Exception {
		File zip = dir.resolve("mes livres/livre.zip").toFile();
		zip.getParentFile().mkdirs();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String name : new String[] {"livre/", "livre/ch1.mp3", "../dehors.txt", "annexe/notes.txt"}) {
				out.putNextEntry(new ZipEntry(name));
				out.write(name.endsWith("/") ? new byte[0] : name.getBytes());
			}
		}
		Path target = dir.resolve("sortie");
		assertEquals("Source Le LocalisateurUnzip termin\u00e9\n\nBas de page : Le Localisateur 6.0.6", Jobs.run("unzip", zip.getPath(), "-dd", target.toString()));
		assertEquals("livre/ch1.mp3", Files.readString(target.resolve("livre/ch1.mp3")));
		assertFalse(dir.resolve("dehors.txt").toFile().exists());
		assertEquals("annexe/notes.txt", Files.readString(target.resolve("annexe/notes.txt")));
		assertEquals("Source Le LocalisateurUnzip impossible\n\nBas de page : Le Localisateur 6.0.6",
				Jobs.run("unzip", dir.resolve("absent.zip").toString(), "-dd", target.toString()));
	}
}
