package unnamed;

public final class FeedItem {

	public String title;
	public String url;
	public String album;
	public String artist;

	public FeedItem(String title, String url, String album, String artist) {
		this.title = title;
		this.url = url;
		this.album = album;
		this.artist = artist;
	}
}
