// Stand-in for the outside web sites that Le Localisateur reads (118218.fr, meteofrance.com,
// the press and podcast feeds...). It is not any of those sites: it serves, for a request's
// host and path, a page from a folder the user fills, and logs each request it receives
// (an https one with its scheme).
// Run it as root (ports 80 and 443):  java stubs/StubSite.java [pages folder, default stubs/pages]
// A page for http://www.118218.fr/recherche?who=x is the file <folder>/www.118218.fr/recherche?who=x,
// or, when that file does not exist, <folder>/www.118218.fr/recherche; a path ending in / reads index.html.
// The https addresses are answered on 443 with stubs/stub.p12 (made with keytool on first start),
// which the program's JVM trusts with -Djavax.net.ssl.trustStore=stubs/stub.p12 -Djavax.net.ssl.trustStorePassword=stubsite
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubSite {

	public static final String KEYSTORE = "stubs/stub.p12", PASSWORD = "stubsite";
	public static final String HTTPS_HOSTS = "api.deezer.com,www.handicapzero.org,rcf.fr,news.google.com,eole.avh.asso.fr";

	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final File root;
	private HttpServer http;
	private HttpsServer https;

	public StubSite(File root) {
		this.root = root;
	}

	public static void main(String[] args) throws Exception {
		StubSite site = new StubSite(new File(args.length > 0 ? args[0] : "stubs/pages"));
		site.start(80);
		site.startHttps(443);
		System.out.println("stand-in sites serving " + site.root + " on 127.0.0.1:80 and :443");
	}

	public void start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::answer);
		http.start();
	}

	public void startHttps(int port) throws Exception {
		File store = new File(KEYSTORE);
		if (!store.exists()) {
			StringBuilder san = new StringBuilder("SAN=");
			for (String host : HTTPS_HOSTS.split(","))
				san.append(san.length() > 4 ? "," : "").append("DNS:").append(host);
			new ProcessBuilder("keytool", "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-validity", "3650",
					"-dname", "CN=stub", "-ext", san.toString(), "-storetype", "PKCS12", "-keystore", KEYSTORE,
					"-storepass", PASSWORD).inheritIO().start().waitFor();
		}
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(store)) {
			keys.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		https.createContext("/", this::answer);
		https.start();
	}

	public void stop() {
		if (http != null) http.stop(0);
		if (https != null) https.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		String path = exchange.getRequestURI().getRawPath();
		String query = exchange.getRequestURI().getRawQuery();
		String body = new String(exchange.getRequestBody().readAllBytes(), "ISO-8859-1");
		String line = exchange.getRequestMethod() + " " + (exchange instanceof HttpsExchange ? "https://" : "") + host + path + (query == null ? "" : "?" + query)
				+ (body.isEmpty() ? "" : " " + body);
		requests.add(line);
		System.out.println(line);
		File page = new File(root, host + URLDecoder.decode(path, "UTF-8") + (path.endsWith("/") ? "index.html" : ""));
		File exact = new File(page.getPath() + "?" + query);
		if (query != null && exact.isFile())
			page = exact;
		byte[] bytes = page.isFile() ? Files.readAllBytes(page.toPath()) : ("no page " + page).getBytes();
		exchange.sendResponseHeaders(page.isFile() ? 200 : 404, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
