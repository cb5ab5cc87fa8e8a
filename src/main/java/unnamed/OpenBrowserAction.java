/*
 * Opens the desktop browser on a page under baseUrl named after the first argument, and returns a
 * fixed confirmation or, if anything in the try fails, the exception's message.
 */
package unnamed;

import java.awt.Desktop;
import java.net.URI;
import java.net.URLEncoder;

public final class OpenBrowserAction extends BrowserTool {
	
	private SourceInfo sourceInfo = new SourceInfo("beole","");
	private String baseUrl = "http://eole.avh.asso.fr/";
	
	@Override
	public final String render () {
		String result = "Le navigateur internet est lancé sur la plateforme de téléchargement";
		// Needs at least one argument; this line is outside the try, so an empty array throws
		// instead of returning a message.
		String name = arguments[0].trim().toLowerCase();
		String selector = "ouvrage : ";
		if ( name.startsWith(selector) ) {
			name = name.substring(selector.length());
		}
		try {
			String encoded;
			name = name.replace(" : ", " ");
			encoded = name.replace(' ', '-');				// spaces become '-' in the page path
			encoded = encoded.replace("'", "");
			// For example, "Ouvrage : Le Petit Prince" arrives here as "le-petit-prince"; encoding
			// then escapes characters that may not appear in a URL.
			encoded = baseUrl + URLEncoder.encode(encoded, "UTF-8");
			Desktop.getDesktop().browse(new URI(encoded));
		} catch ( Exception ex ) {
			result = ex.getMessage();
		}
		return result;
	}
	
	@Override
	public final SourceInfo getSourceInfo () {
		return sourceInfo;
	}
	
}
