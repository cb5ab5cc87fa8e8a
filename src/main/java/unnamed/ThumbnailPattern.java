package unnamed;

public final class ThumbnailPattern extends TextNewsSource {
	
	public ThumbnailPattern () {
		getChannelInfo().startTags = config.getStartTags();
		getChannelInfo().endTags = config.getEndTags();
		getEpisodeInfo().code = "0xDBFF1D";
		getEpisodeInfo().description = "0x550CA140FF043048608165CCE7CB3FC8EA86A4DCFD00EDE9";
	}
	
	private TagPairConfig config = new TagPairConfig(
			new String[] {"0xBDDF"}
			,
			new String[] {"0xBED0"}
			);
	
}
