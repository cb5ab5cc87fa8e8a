/*
 * Configures a text news source the same way as FourthFeedConfig: it copies its own start and end
 * tags into the inherited content rules and sets a source code and description. The code string
 * matches the one FirstFeedConfig uses.
 */
package unnamed;

public final class SecondFeedConfig extends TextNewsSource {

	private TagPairConfig contentRules = new TagPairConfig(new String[] {"0xB50F26552186A1C8FC1EFA3B2386A4C5FD002B54"},
			new String[] { "0x5F64CBE211FB1B22406287A8002B432141", "0xB50F26552186A1C8FC1EFA3B2384B8C0ED00ED41609BB8C0F3042B46" });

	public SecondFeedConfig() {
		   super.getContentRules().startTags = this.contentRules.getStartTags();
		   super.getContentRules().endTags = this.contentRules.getEndTags();
		   super.getSourceInfo().code = "0xE30F2B40";
		   super.getSourceInfo().description="0x6DA4DCFB092E4B216FAADAA9EF22516F8C2DD9EE1EED2D6098BBCCE507225221876CA8E51E2E42662D";
	}
}
