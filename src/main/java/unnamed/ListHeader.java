/*
 * Holds a list of items with a title and message, and renders the title between asterisk lines;
 * subclasses assign the title and message after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListHeader {

	public List items;
	public String title;
	public String message;

	public ListHeader(){
		items = new ArrayList();
		title = null;
		message = null;
	}

	/**
	 * A null array leaves the item list empty instead of failing.
	 */
	public ListHeader(String[] items){
		this.items = new ArrayList();
		title = null;
		message = null;
		if (items != null)
			this.items.addAll(Arrays.asList(items));
	}

	
	public ListHeader(String title) {
		items = new ArrayList();
		this.title = title;
		message = null;
	}

	public ListHeader(String title, String message) {
		items = new ArrayList();
		this.title = title;
		this.message = message;
	}
	
	public String format() {
		return "\n*\n"+title+"\n*\n";
	}

	public String formatWithPrefix(String prefix) {
		String out = "\n*\n"+title+"\n*\n";
		// An empty prefix leaves the output unchanged and a null one throws; prefix "2" turns
		// "Liste des ouvrages" into "2. Liste des ouvrages", prefixing every occurrence.
		if (!prefix.equals("")){
			out = out.replace("Liste", prefix+". Liste");
		}
		return out;
	}

}
