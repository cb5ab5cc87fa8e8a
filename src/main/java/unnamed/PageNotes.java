/*
 * Keeps the navigation and link text attached to a page and renders it as "#"-prefixed lines.
 * buildNavigation or appendNavigation fills text, which getText then extends with url, mail and
 * list lines. getSummary produces those lines alone, marking the list as podcast when that flag is
 * set.
 */
package unnamed;

public final class PageNotes{

	private String cached;
	public String url;
	public boolean browsable;
	private boolean podcast;
	public String mail;
	public String text;
	public String list;

	/**
	 * For page 3 with both flags, text becomes "#pp| -p 2\n#np| -p 4", then a blank line and the
	 * browsing hint. With previous only, the next link wraps to page 1 and the last-page hint is
	 * used. With neither flag, text is just a newline.
	 */
	public void buildNavigation(boolean previous, boolean next, int page){
		String navigation = "";
		text = "";
		if (previous)
			text += "#pp| -p "+(page-1);
		if (next){
			text += "\n#np| -p "+(page+1);
			navigation = "\nUtilisez Page Suivante et Page Précédente pour naviguer";
		}
		if (previous && !next){
			text += "\n#np| -p "+(1);
			navigation = "\nDernière page, utilisez Page Suivante et Page Précédente pour naviguer";			
		}
		text = text.trim() + "\n" + navigation;
	}
	
	public void appendNavigation(boolean previous, boolean next, int page, String notes) {
		buildNavigation(previous, next, page);
		text = text.trim() + "\n" + notes;
	}
	
	public String getText() {
		StringBuffer tp = new StringBuffer(text);
		cached = text;
		if (url != null)
			tp.append("\n#url|"+url);
		if (mail != null)
			tp.append("\n#mail|"+mail);
		if (list != null && !list.equals(""))
			tp.append("\n#list "+list);
		return tp.toString().trim()+"\n";
	}

	public String getSummary() {
		StringBuffer tp = new StringBuffer();
		if (url != null)
			tp.append("#url|"+url+"\n");
		if (mail != null)
			tp.append("#mail|"+mail+"\n");
		if (list != null && !list.equals("")){
			if (podcast)
				tp.append("#list "+list+" podcast\n");
			else
				tp.append("#list "+list+"\n");
		}
		cached = tp.toString();
		return cached;
	}

	public boolean hasList(){
		if (list == null || list.equals(""))
			return false;
		return true;
	}
	
	public PageNotes(){
		cached = "";
		browsable = false;
		podcast = false;
		mail = null;
		text = "";
		list = null;
		url = null;
	}
	
	public PageNotes(boolean browsable){
		cached = "";
		this.browsable = browsable;
		podcast = false;
		mail = null;
		text = "";
		list = null;
		url = null;
	}

	public PageNotes(boolean browsable, boolean podcast) {
		cached = "";
		this.browsable = browsable;
		this.podcast = podcast;
		mail = null;
		text = "";
		list = null;
		url = null;
	}

}
