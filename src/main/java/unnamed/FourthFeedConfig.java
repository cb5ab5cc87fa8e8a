package unnamed;

public final class FourthFeedConfig extends TextNewsSource {

	public FourthFeedConfig() {
		   super.getChannelInfo().startTags = this.keys.getStartTags();
		   super.getChannelInfo().endTags = this.keys.getEndTags();
		   super.getEpisodeInfo().code = "0x1D3052668F";
		   super.getEpisodeInfo().description="0xE52C547381A6C3A9E0294B662D";
	}

	private TagPairConfig keys = new TagPairConfig(new String[] {"0xAAD72510", "0xAAD72511", "0xAAD72512"},
			new String[] { "0x6893ED04330F6A8772B3AB1E25407388A2CC" });
}
