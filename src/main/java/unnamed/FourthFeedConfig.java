/*
 * Configures a text news source: it copies start and end tags from its own TagPairConfig into the
 * inherited content rules and sets the source code and description.
 */
package unnamed;

public final class FourthFeedConfig extends TextNewsSource {

	public FourthFeedConfig() {
		   super.getContentRules().startTags = this.contentRules.getStartTags();
		   super.getContentRules().endTags = this.contentRules.getEndTags();
		   super.getSourceInfo().code = "0x1D3052668F";
		   super.getSourceInfo().description="0xE52C547381A6C3A9E0294B662D";
	}

	/**
	 * This is initialized before the constructor body runs, even though it is declared after it.
	 */
	private TagPairConfig contentRules = new TagPairConfig(new String[] {"0xAAD72510", "0xAAD72511", "0xAAD72512"},
			new String[] { "0x6893ED04330F6A8772B3AB1E25407388A2CC" });
}
