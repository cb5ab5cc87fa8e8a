package unnamed;

public final class Item {

	public String url;
	public String fullTitle;
	public String title;
	public String html;
	public String prefix;

	public Item(String url, String fullTitle, String title, String html, String prefix) {
		this.url = url;
		this.fullTitle = fullTitle;
		this.title = title;
		this.html = html;
		this.prefix = prefix;
	}
}
