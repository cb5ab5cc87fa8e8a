package unnamed;

public final class PrimarySettingsLite extends BasicPodcastSource {

	public PrimarySettingsLite() {
		super();
		source.code = "0x1B20447695";
	}
}
