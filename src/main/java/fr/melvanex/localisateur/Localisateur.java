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
				String[] tmp = args[0].split("\\.", -1);
				tmp = new String[] { tmp[0], tmp[1] };
				localisateur.runRequest(new QueryParser(tmp));
			} else {
				localisateur.runRequest(new QueryParser(args));
			}
		} catch (TemplateException w) {
			System.out.println(w.getMessage());
		}
		System.exit(0);
	}

	private void runRequest(QueryParser queries) {
		Settings settings = queries.config;
		String source = null;
		String[] args = queries.queries;
		String[] rawArgs = queries.rawQueries;
		int option = 0;
		try {
			PageFormatter client = queries.source;
			if (source != null) {
				queries.selectSource(source);
				client = queries.source;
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
