package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import jakarta.mail.internet.MimeMessage;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

class MailBrowserTest {

	static FakeFtpServer ftp;

	@TempDir
	static File tmp;

	/** The stand-in for ftpperso.free.fr: the user and password in OnlineConvertSource, a /temp folder. */
	@BeforeAll
	static void startFtp() throws Exception {
		ftp = new FakeFtpServer();
		ftp.setServerControlPort(21);
		ftp.addUserAccount(new UserAccount("FTP_USER", "FTP_PASSWORD", "/"));
		ftp.setFileSystem(new UnixFakeFileSystem());
		ftp.getFileSystem().add(new DirectoryEntry("/temp"));
		ftp.start();
		while (!ftp.isStarted())
			Thread.sleep(10);
	}

	@AfterAll
	static void stopFtp() {
		ftp.stop();
	}

	@Test
	void sendmailPostsTheClipboardToTheRecipientWithACopyToTheSender() throws Exception {
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		try {
			String result = Jobs.run("sendmail", "jean@exemple.fr!!127.0.0.1!!#Jean Dupont!!marie@exemple.fr!!#Le compte rendu");
			assertEquals("Le courriel a \u00e9t\u00e9 post\u00e9", result);
			MimeMessage[] received = smtp.getReceivedMessages();
			assertEquals(2, received.length);
			assertEquals("Jean Dupont <jean@exemple.fr>", received[0].getHeader("From", null));
			assertEquals("marie@exemple.fr", received[0].getHeader("To", null));
			assertEquals("Le compte rendu", received[0].getSubject());
			// Jobs.run leaves "(nothing)" on the clipboard: the body is what the clipboard holds
			assertEquals("(nothing)", GreenMailUtil.getBody(received[0]));
		} finally {
			smtp.stop();
		}
	}

	@Test
	void sendmailWithoutAServerOrWithMissingFieldsSaysSo() {
		assertEquals("Le courriel n'a pas pu \u00eatre d\u00e9livr\u00e9",
				Jobs.run("sendmail", "jean@exemple.fr!!127.0.0.1!!Jean!!marie@exemple.fr!!Sujet"));
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("sendmail", "jean@exemple.fr!!127.0.0.1!!Jean"));
	}

	@Test
	void wgctxtUploadsTheFileHasItConvertedAndWritesTheTextBesideIt() throws Exception {
		File input = new File(tmp, "lettre.doc");
		Files.writeString(input.toPath(), "contenu du document");
		conversionPages();
		String result = Jobs.run("wgctxt", input.getPath() + "!!0!!fr");
		assertTrue(result.startsWith("Source Widget Localisateur Converter Online Text\nPremi\u00e8re ligne.\nDeuxi\u00e8me ligne."), result);
		assertEquals("contenu du document", new String(((FileEntry) ftp.getFileSystem().getEntry("/temp/lettre.doc"))
				.createInputStream().readAllBytes()));
		assertEquals("Premi\u00e8re ligne.\nDeuxi\u00e8me ligne.\n", Files.readString(new File(input.getPath() + ".txt").toPath(),
				Charset.forName("Cp1252")));
		assertEquals(List.of("POST www11.online-convert.com/fr/demarrage-de-la-conversion-document external_url=http%3A%2F%2F"
				+ "files.example%2Ftemp%2Flettre.doc&ocr=0&source_lang=fr&string_method=convertir-en-txt",
				"GET www11.online-convert.com/download/lettre.txt"), Jobs.requests());
	}

	@Test
	void wgctxtGivenAnAddressSkipsTheUploadAndWritesIntoTheDdFolder() throws Exception {
		File folder = new File(tmp, "dd");
		conversionPages();
		String result = Jobs.run("wgctxt", "http://www.exemple.fr/docs/rapport annuel.pdf!!1!!en", "-dd", folder.getPath());
		assertTrue(result.contains("Premi\u00e8re ligne."), result);
		assertTrue(new File(folder, "rapport annuel.pdf.txt").exists());
		assertTrue(Jobs.requests().get(0).contains("external_url=http%3A%2F%2Fwww.exemple.fr%2Fdocs%2Frapport%2520annuel.pdf&ocr=1&source_lang=en"));
	}

	@Test
	void wgctxtMissingFileFailedConversionAndWrongFieldCount() throws Exception {
		String result = Jobs.run("wgctxt", "/nowhere/absent.doc!!0!!fr");
		assertTrue(result.contains("Impossible de transf\u00e9rer le fichier\n/nowhere/absent.doc\nV\u00e9rifiez que le fichier existe"), result);
		Jobs.page("www11.online-convert.com/fr/demarrage-de-la-conversion-document", "<body><p>Erreur de conversion</p></body>");
		assertTrue(Jobs.run("wgctxt", "http://www.exemple.fr/a.pdf!!0!!fr").contains("Le texte n'a pas \u00e9t\u00e9 localis\u00e9"));
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("wgctxt", "/nowhere/absent.doc!!0"));
	}

	/** The conversion page, with the link to the text file after "Cliquez ici pour", and that UTF-8 text file. */
	private static void conversionPages() throws Exception {
		Jobs.page("www11.online-convert.com/fr/demarrage-de-la-conversion-document", "<body><h1>Conversion</h1>"
				+ "<p>Cliquez ici pour <a href=\"http://www11.online-convert.com/download/lettre.txt\">t\u00e9l\u00e9charger</a></p>"
				+ "<p>Voir aussi <a href=\"http://www11.online-convert.com/autre.txt\">autre</a></p></body>");
		Jobs.page("www11.online-convert.com/download/lettre.txt", "Premi\u00c3\u00a8re ligne.\nDeuxi\u00c3\u00a8me ligne.\n");
	}

	@Test
	void biOpensTheAddressAsGiven() throws Exception {
		assertBrowsed("Le navigateur internet est lanc\u00e9, faites Alt+Tabulation pour le mettre en avant-plan",
				"http://www.exemple.fr/Guide?Id=A7", "bi", "http://www.exemple.fr/Guide?Id=A7");
	}

	@Test
	void beoleOpensTheBookPageNamedFromTheListTitle() throws Exception {
		assertBrowsed("Le navigateur internet est lanc\u00e9 sur la plateforme de t\u00e9l\u00e9chargement",
				"http://eole.avh.asso.fr/le-petit-prince", "beole", "#Ouvrage : Le Petit Prince");
	}

	@Test
	void mphbbOpensTheNoticePage() throws Exception {
		assertBrowsed("Le navigateur internet est lanc\u00e9 sur la page de la notice du site internet",
				"http://eole.avh.asso.fr/doliprane+500", "mphbb", "#Doliprane 500");
	}

	@Test
	void bgmOpensTheResultPageWithItsCheckValue() throws Exception {
		// c = 7 + 2 * length("l''hay") + 3 * length("paris")
		assertBrowsed("Le navigateur internet est lanc\u00e9 sur la page de r\u00e9sultat",
				"http://locator.example/localisateur/lgm/lci.php?a=l%27hay&b=paris&c=34&d=3", "bgm", "L'Hay!!Paris!!3");
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("bgm", "dupont!!paris"));
	}

	/**
	 * Runs the job through example/FrontEnd.java in a JVM on the stand-in desktop (stubs/browser.sh), then checks the
	 * answer it printed and the address the stand-in browser was asked to open.
	 */
	private static void assertBrowsed(String answer, String address, String... job) throws Exception {
		File desktop = new File(tmp, job[0]);
		List<String> command = new ArrayList<String>(List.of("sh", "stubs/browser.sh", desktop.getPath(),
				System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=Cp1252", "-cp", classPath(), "example/FrontEnd.java"));
		command.addAll(List.of(job));
		Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		assertEquals(answer, new String(process.getInputStream().readAllBytes(), "Cp1252").trim());
		process.waitFor();
		File opened = new File(desktop, "opened");
		for (int i = 0; i < 100 && opened.length() == 0; i++)
			Thread.sleep(50);
		assertEquals(address + "\n", Files.readString(opened.toPath()));
	}

	/** Surefire puts the test class path in java.class.path; the JUnit console launcher keeps it in its class loader. */
	private static String classPath() throws Exception {
		String path = System.getProperty("java.class.path");
		if (MailBrowserTest.class.getClassLoader() instanceof URLClassLoader loader)
			for (URL url : loader.getURLs())
				path += File.pathSeparator + new File(url.toURI()).getPath();
		return path;
	}
}
