/*
 * Sets up a TextNewsSource whose content rules take a single start tag and a single end tag, and
 * sets its source code and description.
 */
package unnamed;

public final class ThumbnailPattern extends TextNewsSource {
	
	public ThumbnailPattern () {
		getContentRules().startTags = contentRules.getStartTags();
		getContentRules().endTags = contentRules.getEndTags();
		getSourceInfo().code = "0xDBFF1D";
		getSourceInfo().description = "0x550CA140FF043048608165CCE7CB3FC8EA86A4DCFD00EDE9";
	}
	
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0xBDDF"}
			,
			new String[] {"0xBED0"}
			);
	
}
