package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class PressTest {

	private static String feed(String link1, String link2) {
		return "<rss><channel><title>Canal</title><link>http://canal</link>\n"
				+ "<item><title>Titre un</title><link>" + link1 + "</link><pubDate>Fri, 02 Jan 2015 09:00:00 +0100</pubDate></item>\n"
				+ "<item><title>Titre deux</title><link>" + link2 + "</link><pubDate>Fri, 02 Jan 2015 08:00:00 +0100</pubDate></item>\n"
				+ "</channel></rss>";
	}

	@Test
	void jlmListsTheSectionFeedAndJlmdReadsTheArticleBetweenItsTags() throws Exception {
		Jobs.page("www.lemonde.fr/rss/une.xml", feed("http://www.lemonde.fr/politique/article/un.html",
				"http://www.lemonde.fr/videos/video/deux.html"));
		String list = Jobs.run("jlm", "0");
		assertTrue(list.startsWith("#list jlmd\nJournal Le Monde\n*\nA la une. Liste des articles\n*\n"), list);
		assertTrue(list.contains("1 Titre un Vendredi 02 Janvier 2015 09:00\nhttp://www.lemonde.fr/politique/article/un.html"), list);
		assertTrue(list.contains("2 Vid\u00e9o. Titre deux Vendredi 02 Janvier 2015 08:00\nvideo_jlmd$$http://www.lemonde.fr/videos/video/deux.html"), list);
		assertEquals(List.of("GET www.lemonde.fr/rss/une.xml"), Jobs.requests());

		Jobs.page("www.lemonde.fr/politique/article/un.html", "<html><body><nav>Menu</nav>\n<h1>Titre un</h1>\n<p>Texte un.</p>\n"
				+ "<strong>Lire aussi : ailleurs</strong><p>Hors article</p></body></html>");
		String article = Jobs.run("jlmd", "http://www.lemonde.fr/politique/article/un.html");
		assertTrue(article.startsWith("Journal Le Monde\nTitre un\nTexte un.\n"), article);
		assertTrue(!article.contains("Menu") && !article.contains("Hors article"), article);
	}

	@Test
	void aListStartedAsOneArgumentCodeDotIndexIsSplitIntoCodeAndIndex() throws Exception {
		Jobs.page("sciencesetavenir.nouvelobs.com/espace/rss.xml", feed("http://sciencesetavenir.nouvelobs.com/a.html", "http://b"));
		String list = Jobs.run("msa.2");
		assertTrue(list.startsWith("#list msad\nJournal Sciences et Avenir\n*\nEspace. Liste des articles\n*\n1 Titre un"), list);
	}

	@Test
	void jdnaListsTheLinksOfItsHtmlPageAndJdnadReadsTheArticle() throws Exception {
		Jobs.page("www.dna.fr/index.html", "<html><body>\n<a href=\"/abonnement/actualite/2015\">S'abonner maintenant</a>\n"
				+ "<a href=\"/actualite/2015/01/02/une\">Premiere nouvelle</a>\n<a href=\"/contact\">Nous contacter</a>\n"
				+ "<a href=\"/video/actualite/2015/01/02/deux\">Un reportage filme</a>\n</body></html>");
		String list = Jobs.run("jdna", "0");
		assertTrue(list.contains("A la Une. Liste des articles\n*\n1 Premiere nouvelle\nhttp://www.dna.fr/actualite/2015/01/02/une\n"
				+ "2 Vid\u00e9o. Un reportage filme\njdnad$$http://www.dna.fr/video/actualite/2015/01/02/deux"), list);
		assertTrue(!list.contains("abonner") && !list.contains("contacter"), list);

		// an abbreviation before other attributes, and a secure absolute address
		Jobs.page("www.dna.fr/index.html", "<html><body>\n<a href=\"/actualite/2015/01/02/une\"><abbr title=\"Strasbourg\">SXB</abbr> Premiere "
				+ "<b class=\"x\">nouvelle</b></a>\n<a href=\"https://www.dna.fr/actualite/2015/01/02/trois\">Troisieme nouvelle</a>\n</body></html>");
		list = Jobs.run("jdna", "0");
		assertTrue(list.contains("*\n1 SXB Premiere\nhttp://www.dna.fr/actualite/2015/01/02/une\n"
				+ "2 Troisieme nouvelle\nhttps://www.dna.fr/actualite/2015/01/02/trois\n"), list);

		Jobs.page("www.dna.fr/actualite/2015/01/02/une", "<html><body><div class=\"header\">Entete</div>\n<div class=\"contenu\">\n"
				+ "<p>Texte de la nouvelle.</p>\n</div><!-- /end .contenu --><div class=\"aside boxsizing\">A lire</div></body></html>");
		String article = Jobs.run("jdnad", "http://www.dna.fr/actualite/2015/01/02/une");
		assertTrue(article.startsWith("Journal Les Derni\u00e8res Nouvelles d'Alsace\nTexte de la nouvelle.\n"), article);
	}

	@Test
	void j20mnListsItsHeadingLinksAndJ20mndReadsTheArticle() throws Exception {
		Jobs.page("www.20minutes.fr/index.html", "<html><body>\n<h2><a href=\"/politique/1-premier\">Premier sujet</a></h2>\n"
				+ "<h3><a href=\"http://www.20minutes.fr/sport/2-second\">Second sujet</a></h3>\n</body></html>");
		String list = Jobs.run("j20mn", "0");
		assertTrue(list.contains("1 Premier sujet\nhttp://www.20minutes.fr/politique/1-premier\n2 Second sujet\nhttp://www.20minutes.fr/sport/2-second"), list);

		Jobs.page("www.20minutes.fr/politique/1-premier", "<html><body><header>Menu</header>\n<h1>Premier sujet</h1>\n<p>Texte du sujet.</p>\n"
				+ "<div class=\"OUTBRAIN\">Recommande</div></body></html>");
		String article = Jobs.run("j20mnd", "http://www.20minutes.fr/politique/1-premier");
		assertTrue(article.startsWith("Journal 20 Minutes\nPremier sujet\nTexte du sujet.\n\n"), article);
	}

	@Test
	void rsslpListsAndRsslpdReadsTheArticleBodyWithoutItsPromotion() throws Exception {
		Jobs.page("www.lepoint.fr/rss.xml", feed("http://www.lepoint.fr/politique/un.php", "http://www.lepoint.fr/culture/deux.php"));
		assertTrue(Jobs.run("rsslp", "0").contains("Actualit\u00e9s. Liste des articles\n*\n1 Titre un"));

		Jobs.page("www.lepoint.fr/politique/un.php", "<html><body><header>Le Point</header><article><h1>Titre un</h1>\n"
				+ "<span itemprop=\"articleBody\">\n<p>Debut.</p>\n<div class=\"liens-promo-gratuit\">Abonnez-vous</div>\n"
				+ "<p>Fin.</p>\n</span></article><footer>Pied</footer></body></html>");
		String article = Jobs.run("rsslpd", "http://www.lepoint.fr/politique/un.php");
		assertTrue(article.startsWith("Journal Le Point\nDebut.\nFin.\n\n"), article);
	}

	@Test
	void rssrtcMarksVideoLinksAndRssrtcdDropsItsPromotionBlocks() throws Exception {
		Jobs.page("www.rustica.fr/rss/articles", feed("http://www.rustica.fr/articles-jardin/un.html", "http://www.rustica.fr/tv/deux.html"));
		String list = Jobs.run("rssrtc", "0");
		assertTrue(list.contains("1 Titre un Vendredi 02 Janvier 2015 09:00\nhttp://www.rustica.fr/articles-jardin/un.html\n"
				+ "2 Vid\u00e9o. Titre deux Vendredi 02 Janvier 2015 08:00\nvideo_rssrtcd$$http://www.rustica.fr/tv/deux.html"), list);

		Jobs.page("www.rustica.fr/articles-jardin/un.html", "<html><body><div id=\"menu\">Menu</div><h1 class=\"titre\">Titre un</h1>\n"
				+ "<p>Taillez en hiver.</p><div class=\"promos-articles\">Promo</div><p>Au secateur.</p>\n"
				+ "<div id=\"mb_container\">Commentaires</div></body></html>");
		String article = Jobs.run("rssrtcd", "http://www.rustica.fr/articles-jardin/un.html");
		assertTrue(article.startsWith("Journal Rustica\nTitre un\nTaillez en hiver.\nAu secateur.\n\n"), article);
	}

	@Test
	void rsslxAndRsslxdReadTheirIso88591Pages() throws Exception {
		Jobs.page("www.lexpress.fr/rss/alaune.xml", feed("http://www.lexpress.fr/actualite/un.html", "http://www.lexpress.fr/actualite/deux.html")
				.replace("Titre un", "Premi\u00e8re l\u00e9gislative"));
		assertTrue(Jobs.run("rsslx", "0").contains("1 Premi\u00e8re l\u00e9gislative Vendredi"));

		Jobs.page("www.lexpress.fr/actualite/un.html", "<html><body><nav>Menu</nav><h2>Premi\u00e8re l\u00e9gislative</h2>\n"
				+ "<p>Le d\u00e9put\u00e9 a parl\u00e9.</p>\n<div class=\"bloc\">Autres</div></body></html>");
		String article = Jobs.run("rsslxd", "http://www.lexpress.fr/actualite/un.html");
		assertTrue(article.startsWith("Journal L'Express\nPremi\u00e8re l\u00e9gislative\nLe d\u00e9put\u00e9 a parl\u00e9.\n\n"), article);
	}

	@Test
	void rsselListsItsFeedAndRsseldReadsUpToTheLastShareBlock() throws Exception {
		Jobs.page("cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxToutELLEfr.xml",
				feed("http://cdn-elle.ladmedia.fr/Mode/un", "http://cdn-elle.ladmedia.fr/Mode/deux"));
		assertTrue(Jobs.run("rssel", "0").contains("actualit\u00e9s. Liste des articles\n*\n1 Titre un"));

		Jobs.page("cdn-elle.ladmedia.fr/Mode/un", "<html><body><div>Menu</div><h1>Titre un</h1>\n<p>Couleurs vives.</p>\n"
				+ "<div id=\"shareme\">Partager</div><p>Suite</p><div id=\"shareme\">Partager</div><p>Bas</p></body></html>");
		String article = Jobs.run("rsseld", "http://cdn-elle.ladmedia.fr/Mode/un");
		assertTrue(article.startsWith("Journal Elle\nTitre un\nCouleurs vives.\nPartagerSuite\n\n"), article);
	}

	@Test
	void theTwentyPressClassesWrittenForTheBuildSelectListAndRead() throws Exception {
		List<String> lists = Arrays.asList("jlc", "rsslvdn", "jldm", "jafp", "jlh", "rsscac", "rssat", "rssiq", "jch", "jfs");
		StringCodec codec = new StringCodec();
		int seen = 0;
		for (int i = 0; i < PressFeedCatalog.encodedKeys.length; i++) {
			String code = codec.decodeOffsetString(PressFeedCatalog.encodedKeys[i]);
			if (!lists.contains(code))
				continue;
			seen++;
			List values = PressFeedCatalog.feedHandlers[i].getSourceDescriptor().getValues();
			String last = (String) values.get(values.size() - 2);
			String host = last.substring(0, last.indexOf("/", 7));
			Jobs.page(last.substring(7), feed(host + "/a-" + code + ".html", host + "/b-" + code + ".html"));
			String list = Jobs.run(code, "" + (values.size() / 2 - 1));
			assertTrue(list.startsWith("#list " + code + "d\n"), list);
			assertTrue(list.contains(". Liste des articles\n*\n1 Titre un Vendredi 02 Janvier 2015 09:00\n" + host + "/a-" + code + ".html\n2 Titre deux"), list);

			Jobs.page(host.substring(7) + "/a-" + code + ".html", "<html><body><p>Article " + code + ".</p></body></html>");
			String article = Jobs.run(code + "d", host + "/a-" + code + ".html");
			assertTrue(article.startsWith(list.split("\n")[1] + "\nArticle " + code + ".\n"), article);
		}
		assertEquals(10, seen);
	}

	@Test
	void emptyFeedsPagesWithoutTheArticleAndUnknownSectionsGiveTheirMessages() throws Exception {
		Jobs.page("www.lequipe.fr/rss/actu_rss.xml", "<rss><channel><title>Vide</title></channel></rss>");
		assertEquals("Journal L'Equipe\nLa liste des articles n'a pas \u00e9t\u00e9 localis\u00e9e\nBas de page : Le Localisateur 6.0.6",
				Jobs.run("jlq", "0"));

		Jobs.page("www.lequipe.fr/abonnes.html", "<html><body><p>Reserve aux abonnes</p></body></html>");
		assertTrue(Jobs.run("jlqd", "http://www.lequipe.fr/abonnes.html").contains("L'article n'a pas \u00e9t\u00e9 localis\u00e9, il doit \u00eatre r\u00e9serv\u00e9 aux abonn\u00e9s"));

		assertEquals("Journal Ouest-France\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e\n", Jobs.run("jof", "99"));
		assertEquals("Erreur, v\u00e9rifiez votre saisie", Jobs.run("jof", "une"));
	}

	@Test
	void feedItemsKeepADescriptionThatFollowsTheirDate() {
		Listeners feed = new RssParser("<rss><channel><title>C</title>\n<item><title>T1</title><link>http://a/1</link>"
				+ "<pubDate>Fri, 02 Jan 2015 09:00:00 +0100</pubDate><description>Resume un</description></item>\n"
				+ "<item><title>T2</title><link>http://a/2</link><pubDate>Fri, 02 Jan 2015 08:00:00 +0100</pubDate>"
				+ "<description>Resume deux</description></item></channel></rss>").parseItems(false);
		assertEquals(2, feed.items.size());
		assertTrue(((NewsItem) feed.items.get(0)).getDescription().contains("Resume un"));
		assertTrue(((NewsItem) feed.items.get(1)).getDescription().contains("Resume deux"));
	}
}
