package unnamed;

public final class Settings {

	public String pageNumber;
	public String url;
	public String login;
	public String password;
	public String folder = "";
	public String title = "";
	public String appFolder = "";
}
