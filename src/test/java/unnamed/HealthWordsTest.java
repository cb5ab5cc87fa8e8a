package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HealthWordsTest {

	@BeforeEach
	@AfterEach
	void forgetOtherRequests() throws Exception {
		Jobs.page("stats.example/none", "");
		Jobs.requests();
	}

	@Test
	void doctissimoListsTheMedicinesAndMddReadsTheGuide() throws Exception {
		Jobs.page("sante.doctissimo.fr/medicaments/recherche-medicament.htm", "<html><body><p>2 correspondant</p><table></table><table>\n"
				+ "<a href=\"/medicaments/doliprane.htm\">Doliprane 500</a><a href=\"/medicaments/dafalgan.htm\">Dafalgan 1 g</a>\n"
				+ "</table><div class=\"clear\"></div></body>");
		String list = Jobs.run("md", "doliprane");
		assertTrue(list.startsWith("#list mdd\nSource Doctissimo"), list);
		assertTrue(list.contains("1 Doliprane 500\nhttp://sante.doctissimo.fr/medicaments/doliprane.htm\n2 Dafalgan 1 g"), list);
		assertEquals("[POST sante.doctissimo.fr/medicaments/recherche-medicament.htm search=doliprane]", Jobs.requests().toString());

		Jobs.page("sante.doctissimo.fr/medicaments/doliprane.htm", "<html><body><div>Guide des m</div><h1>Guide des m\u00e9dicaments</h1>"
				+ "<p>Contre la fi\u00e8vre &bull; la douleur</p><div>Nos dossiers</div></body>");
		String guide = Jobs.run("mdd", "http://sante.doctissimo.fr/medicaments/doliprane.htm");
		assertTrue(guide.startsWith("Source Doctissimo\nContre la fi\u00e8vre \n- la douleur"), guide);
	}

	@Test
	void medicineBaseDropsPdfAndHelpLinksAndMbdpdReadsTheDocument() throws Exception {
		Jobs.page("base-donnees-publique.medicaments.gouv.fr/index.php", "<table summary=\"Liste des m\">\n"
				+ "<a href=\"extrait.php?specid=601\">DOLIPRANE 500</a><a href=\"notice.pdf\">Notice PDF</a>\n"
				+ "<a href=\"aide.php\">Aide en ligne</a><a href=\"extrait.php?specid=602\">DOLIPRANE 1000</a>\n"
				+ "<div class=\"navBarDroite\">");
		String list = Jobs.run("mbdp", "doliprane");
		assertTrue(list.startsWith("#list mbdpd\n"), list);
		assertTrue(list.contains("1 DOLIPRANE 500\nextrait.php?specid=601\n2 DOLIPRANE 1000\nextrait.php?specid=602\n"), list);
		assertTrue(Jobs.requests().get(0).endsWith("choixRecherche=medicament&txtCaracteres=doliprane"));

		Jobs.page("base-donnees-publique.medicaments.gouv.fr/affichageDoc.php", "<body><h1 class=\"textedeno\">DOLIPRANE 500</h1>"
				+ "<p>Parac\u00e9tamol<br>500 mg</p><a href=\"#Haut\">haut</a></body>");
		String doc = Jobs.run("mbdpd", "extrait.php?specid=601");
		assertTrue(doc.contains("DOLIPRANE 500Parac\u00e9tamol\n500 mg"), doc);
		assertEquals("[GET base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?specid=601&typedoc=N]", Jobs.requests().toString());
	}

	@Test
	void biogaranOffersTheChoicesThenPostsTheChosenOne() throws Exception {
		Jobs.page("www.biogaran.fr/kelmed/moteur/index.html", "<html><body><select name=\"spec\"><option value=\"\">Choisissez</option>"
				+ "<option value=\"101\">Doliprane 500</option><option value=\"102\">Doliprane 1000</option></select></body>");
		String choices = Jobs.run("mb", "doliprane");
		assertTrue(choices.startsWith("#list mb\n"), choices);
		assertTrue(choices.contains("Doliprane 500\nmedic!!doliprane!!spec!!#101\nDoliprane 1000\nmedic!!doliprane!!spec!!#102"), choices);
		assertEquals("[POST www.biogaran.fr/kelmed/moteur/ medic=doliprane]", Jobs.requests().toString());

		Jobs.page("www.biogaran.fr/kelmed/moteur/index.html", "<html><body>menu<div>Votre recherche Kelmed : Doliprane 500<br />"
				+ "Il existe des g\u00e9n\u00e9riques<span>Parac\u00e9tamol Biogaran</span></div></body>");
		String text = Jobs.run("mb", "medic!!doliprane!!spec!!#101");
		assertTrue(text.startsWith("Source BiogaranVotre recherche Kelmed : Doliprane 500\nIl existe des g\u00e9n\u00e9riques\nParac\u00e9tamol Biogaran"), text);
		assertEquals("[POST www.biogaran.fr/kelmed/moteur/ medic=doliprane&spec=101, POST www.biogaran.fr/kelmed/moteur/ spec=101]",
				Jobs.requests().toString());
	}

	@Test
	void handicapZeroListsTheNoticesOverHttpsAndMphbdReadsOne() throws Exception {
		Jobs.page("www.handicapzero.org/sante/notices-de-medicaments-accessibles/resultats-de-la-recherche/index.html",
				"<p>2 [correspondent</p><a href=\"/notices/doliprane/\">Doliprane 500</a><a href=\"/notices/dafalgan/\">Dafalgan 1 g</a></section>");
		String list = Jobs.run("mphb", "doliprane");
		assertTrue(list.startsWith("#list mphbd\n"), list);
		assertTrue(list.contains("1 Doliprane 500\nhttps://www.handicapzero.org/notices/doliprane/\n2 Dafalgan 1 g"), list);
		assertEquals("[POST https://www.handicapzero.org/sante/notices-de-medicaments-accessibles/resultats-de-la-recherche/ motcle=doliprane&submit=rechercher]",
				Jobs.requests().toString());

		Jobs.page("www.handicapzero.org/notices/doliprane/index.html", "<div id=\"resultat\"><h2>Doliprane 500</h2>"
				+ "\n<DIV><B>1. QU'EST-CE QUE</B></DIV>Antalgique\n<DIV><B>2. AVANT</B></DIV>Jamais\n<form>");
		String notice = Jobs.run("mphbd", "https://www.handicapzero.org/notices/doliprane/");
		assertTrue(notice.contains("\nDoliprane 500\n##1. QU'EST-CE QUEAntalgique\n2. AVANTJamais\n"), notice);
	}

	@Test
	void houraGivesTheResultsTextWithItsAddress() throws Exception {
		Jobs.page("www.houra.fr/recherche/index.php", "<body><h1>votre recherche : lait</h1><p>Lait entier 0,95 &euro;</p>\n<p>Lait bio 1,25 &euro;</p></body>");
		String result = Jobs.run("houra", "lait");
		assertTrue(result.startsWith("#url|http://www.houra.fr/recherche/index.php\nSource HouraLait entier 0,95 \u20ac\nLait bio 1,25 \u20ac"), result);
		assertEquals("[POST www.houra.fr/recherche/index.php res_sf=30&mot=lait]", Jobs.requests().toString());
	}

	@Test
	void synonymoListsTheSynonymsByWordOrByAddress() throws Exception {
		String page = "<h1>rapide</h1><ul><li><a href=\"/synonyme/prompt\" title=\"consulter les synonymes de prompt\">prompt</a>"
				+ "<li><a href=\"http://www.synonymo.fr/synonyme/leste\">leste</a></ul>";
		Jobs.page("www.synonymo.fr/synonyme/rapide", page);
		String list = Jobs.run("ws", "rapide");
		assertTrue(list.startsWith("#list wsd\nSource Synonymo.fr"), list);
		assertTrue(list.contains("1 prompt\nhttp://www.synonymo.fr/synonyme/prompt\n2 leste\nhttp://www.synonymo.fr/synonyme/leste"), list);
		assertEquals("[GET www.synonymo.fr/synonyme/rapide]", Jobs.requests().toString());
		Jobs.page("www.synonymo.fr/synonyme/vite", page);
		assertTrue(Jobs.run("wsd", "http://www.synonymo.fr/synonyme/vite").contains("2 leste\nhttp://www.synonymo.fr/synonyme/leste"));
		assertEquals("[GET www.synonymo.fr/synonyme/vite]", Jobs.requests().toString());
	}

	@Test
	void wikipediaGivesTheArticleOrTheProposedResults() throws Exception {
		Jobs.page("fr.wikipedia.org/w/index.php", "<html><body><h1>Chat</h1><p>Le chat est un f\u00c3\u00a9lin.</p>"
				+ "<span class=\"mw-headline\" id=\"Annexes\">Annexes</span></body>");
		String article = Jobs.run("wp", "chat");
		assertTrue(article.startsWith("Source WikiPedia\nChat\nLe chat est un f\u00e9lin.\n"), article);
		assertEquals("[GET fr.wikipedia.org/w/index.php?title=Sp%C3%A9cial%3ARecherche&search=chat]", Jobs.requests().toString());

		Jobs.page("fr.wikipedia.org/w/index.php", "<body>Vous souhaitez le cr\u00c3\u00a9er ?<ul class='mw-search-results'>"
				+ "<li><a href=\"/wiki/Chat\">Chat</a></li><li><a href=\"/wiki/Chat_sauvage\">Chat sauvage</a></li></ul></body>");
		String results = Jobs.run("wp", "chatx");
		assertTrue(results.startsWith("#list wpd\n"), results);
		assertTrue(results.contains("1 Chat\nhttp://fr.wikipedia.org/wiki/Chat\n2 Chat sauvage\nhttp://fr.wikipedia.org/wiki/Chat_sauvage"), results);

		Jobs.page("fr.wikipedia.org/wiki/Chat_sauvage", "<html><body><p>Le chat sauvage vit en for\u00c3\u00aat.</p><div id=\"mw-navigation\"></body>");
		String direct = Jobs.run("wpd", "http://fr.wikipedia.org/wiki/Chat_sauvage");
		assertTrue(direct.startsWith("Source WikiPediaLe chat sauvage vit en for\u00eat.\n"), direct);
	}

	@Test
	void wiktionaryGivesTheEntryUpToTheTranslations() throws Exception {
		Jobs.page("fr.wiktionary.org/wiki/chat", "<html><body><p>chat masculin</p><ol><li>Mammif\u00c3\u00a8re.</li><li>Jeu.</li></ol>"
				+ "<span class=\"mw-headline\" id=\"Traductions\">Traductions</span><li>anglais : cat</li></body>");
		String entry = Jobs.run("wy", "chat");
		assertTrue(entry.startsWith("Source Wiktionnairechat masculin\nMammif\u00e8re.\nJeu.\n"), entry);
		assertFalse(entry.contains("cat"), entry);
	}

	@Test
	void wordReferenceReadsTheLanguagePairAndWord() throws Exception {
		Jobs.page("www.wordreference.com/fren/chat", "<div id=\"articleWRD\"><li><span>chat</span>cat</li>"
				+ "<li><span>~ sauvage</span>wildcat</li><div id='FTintro'></div>");
		String result = Jobs.run("oxford", "fr!!en!!chat");
		assertTrue(result.startsWith("Source Word Reference, Oxford-Hachettechat : cat\nchat sauvage : wildcat\n"), result);
		assertEquals("[GET www.wordreference.com/fren/chat]", Jobs.requests().toString());
	}

	@Test
	void googleTranslateSendsTheTextInChunksAndJoinsTheTranslations() throws Exception {
		Jobs.page("translate.google.com/index.html", "<span id=result_box>the cat<br>is black</span><div style=\"display:none\">");
		StringBuilder text = new StringBuilder();
		for (int i = 100; i < 400; i++)
			text.append("mot").append(i).append(' ');
		String result = Jobs.run("googletranslate", "en!!fr!!" + text);
		assertEquals("the cat\nis black\nthe cat\nis black\n", result);
		List<String> requests = Jobs.requests();
		assertEquals(2, requests.size());
		String prefix = "GET translate.google.com/?sl=en&tl=fr&js=n&prev=_t&hl=fr&ie=UTF-8&eotf=1&text=";
		assertTrue(requests.get(0).startsWith(prefix + "mot100+mot101+") && requests.get(0).endsWith("+mot313"), requests.get(0));
		assertTrue(requests.get(1).startsWith(prefix + "+mot314+") && requests.get(1).endsWith("+mot399"), requests.get(1));

		// a word longer than a chunk is cut inside the word
		String word = "x".repeat(1600);
		assertEquals("the cat\nis black\nthe cat\nis black\nthe cat\nis black\n",
				assertTimeoutPreemptively(Duration.ofSeconds(30), () -> Jobs.run("googletranslate", "en!!fr!!mot " + word)));
		requests = Jobs.requests();
		assertEquals(List.of(prefix + "mot", prefix + "+" + word.substring(0, 1499), prefix + word.substring(1499)), requests);
	}

	@Test
	void googleTranslateTakesTheTextFromTheClipboard() throws Exception {
		PageFormatter source = new QueryParser(new String[] { "googletranslate", "fr!!en!!localisateurgoogletranslate" }).source;
		ClipboardUtil.copyToClipboard("le chat\nest noir");
		source.setArguments(new String[] { "fr", "en", "localisateurgoogletranslate" });
		assertEquals("le+chat+est+noir", source.arguments[2]);
	}

	@Test
	void noResultMarkersAndEmptyListsGiveTheirMessages() throws Exception {
		Jobs.page("sante.doctissimo.fr/medicaments/recherche-medicament.htm", "<body>Pas de r\u00e9sultat</body>");
		assertEquals("Source Doctissimo\nPas de r\u00e9sultat pour cette recherche", Jobs.run("md", "xyz"));
		Jobs.page("www.synonymo.fr/synonyme/xyz", "<body>Acun r\u00c3\u00a9sultat pour xyz</body>");
		assertEquals("Source Synonymo.fr\nAcun r\u00e9sultat", Jobs.run("ws", "xyz"));
		Jobs.page("base-donnees-publique.medicaments.gouv.fr/affichageDoc.php", "<body>Il n'est pas disponible pour ce m\u00e9dicament</body>");
		assertEquals("Source Base de donn\u00e9es publique des m\u00e9dicaments\nLe document demand\u00e9 n'est pas disponible pour ce m\u00e9dicament",
				Jobs.run("mbdpd", "specid=9"));
		Jobs.page("www.biogaran.fr/kelmed/moteur/index.html", "<body>Le nom que vous venez de saisir est inconnu</body>");
		String unknown = Jobs.run("mb", "xyz");
		assertTrue(unknown.startsWith("Source BiogaranLe nom que vous venez de saisir n'est pas reconnu"), unknown);
		Jobs.page("www.handicapzero.org/sante/notices-de-medicaments-accessibles/resultats-de-la-recherche/index.html", "<p>0 [correspondent</p></section>");
		String empty = Jobs.run("mphb", "xyz");
		assertTrue(empty.contains("\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e"), empty);
	}

	@Test
	void aWrongNumberOfArgumentsIsRefused() throws Exception {
		ExpectedValuesException refused = assertThrows(ExpectedValuesException.class,
				() -> new QueryParser(new String[] { "oxford", "fr!!chat" }).source.setArguments(new String[] { "fr", "chat" }));
		assertEquals("3 Valeur(s) attendue(s)", refused.getMessage());
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("oxford", "fr!!chat"));
		assertEquals("[]", Jobs.requests().toString());
	}
}
