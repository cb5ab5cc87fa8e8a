/*
 * Sets up a TextNewsSource that adds the table open and close markers to the inherited removed
 * blocks and copies one start tag and one end tag into its content rules.
 */
package unnamed;

public final class TablePattern extends TextNewsSource {
	
	public TablePattern () {
		// removedTags is already initialised here, since field initialisers run before the
		// constructor body.
		removedBlocks.addExcludes(removedTags.excludes);
		getContentRules().startTags = contentRules.getStartTags();
		getContentRules().endTags = contentRules.getEndTags();
		getSourceInfo().code = "0x1D30527181";
		getSourceInfo().description = "0x6DA4DCFB092E4B2173AEC8E7043053662D";
	}
	
	private TagFilter removedTags = new TagFilter(
			new String[] {"<table" ,
						  "</table>" }
			);
	
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0xB503FE0F"}
			,
			new String[] {"0xFD04314B66509189CA0D2C4D6F88BF84FF0A3252"}
			);
	
}
