package unnamed;

public final class SecondarySettingsLite extends BasicPodcastSource {

	public SecondarySettingsLite() {
		super();
		source.code = "0xF90E2342";
	}
}
