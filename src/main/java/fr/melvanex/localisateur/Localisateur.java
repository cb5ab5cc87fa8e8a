/*
 * Turns the command-line arguments into a QueryParser, gives the parser's PageFormatter its
 * settings and queries, renders it, and copies the rendered text to the clipboard. A
 * TemplateException raised while building the request is printed to standard output. Any other
 * exception during rendering prints a stack trace and puts a fixed error message on the clipboard
 * instead. The process then exits with status 0.
 */
package fr.melvanex.localisateur;

import unnamed.ClipboardUtil;
import unnamed.PageFormatter;
import unnamed.QueryParser;
import unnamed.Settings;
import unnamed.TemplateException;

public class Localisateur {
	public static void main(String[] args) {
		Localisateur localisateur = new Localisateur();
		try {
			if (args.length == 1 && args[0].indexOf(".") != -1) {
				String[] parts = args[0].split("\\.", -1);
				// Only the first two dot-separated pieces are kept, so "a.b.c" becomes {"a","b"},
				// and the -1 limit makes "a." give {"a",""}.
				parts = new String[] { parts[0], parts[1] };
				localisateur.runRequest(new QueryParser(parts));
			} else {
				localisateur.runRequest(new QueryParser(args));
			}
		} catch (TemplateException e) {
			System.out.println(e.getMessage());
		}
		System.exit(0);
	}

	private void runRequest(QueryParser parser) {
		Settings settings = parser.config;
		String source = null;
		String[] args = parser.queries;
		String[] rawArgs = parser.rawQueries;
		int option = 0;
		try {
			PageFormatter client = parser.source;
			if (source != null) {
				parser.selectSource(source);
				client = parser.source;
			}
			client.setSettings(settings);
			String template = "";
			client.template = template;
			client.mode = option;
			client.parsedArgs = rawArgs;
			client.setArguments(args);
			String result = "";
			client.reloadState();
			if ((result = client.render()) != null
					&& !client.getSourceInfo().getCode().equals("st")) {
				new ClipboardUtil();
				ClipboardUtil.copyToClipboard(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			new ClipboardUtil();
			ClipboardUtil.copyToClipboard("Erreur, vérifiez votre saisie");
		}
	}
}
