package unnamed;

public final class TertiarySettingsLite extends BasicPodcastSource {

	public TertiarySettingsLite() {
		super();
		source.code = "0xF90E234E";
	}
}
