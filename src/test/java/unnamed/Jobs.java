package unnamed;

import fr.melvanex.localisateur.Localisateur;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import stubs.StubSite;

/** Runs a job from Localisateur's start against the stand-in sites and reads the clipboard it leaves ('\r' read as '\n'). */
final class Jobs {

	static File PAGES;
	static StubSite site;

	static synchronized void page(String address, String content) throws Exception {
		if (site == null) {
			PAGES = Files.createTempDirectory("stub-pages").toFile();
			site = new StubSite(PAGES);
			site.start(80);
			site.startHttps(443);
		}
		File file = new File(PAGES, address);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes("Cp1252"));
	}

	/** The requests the stand-in received during the last run. */
	static List<String> requests() {
		synchronized (site.requests) {
			List<String> seen = new ArrayList<String>(site.requests);
			site.requests.clear();
			seen.removeIf(line -> line.contains("stats.example"));
			return seen;
		}
	}

	@SuppressWarnings("removal")
	static String run(String... args) {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		ClipboardUtil.copyToClipboard("(nothing)");
		if (site != null)
			site.requests.clear();
		try {
			Localisateur.main(args);
		} catch (SecurityException exit) {
		} finally {
			System.setSecurityManager(null);
		}
		return ClipboardUtil.readClipboard().replace('\r', '\n');
	}
}
