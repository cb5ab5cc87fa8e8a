package unnamed;

public final class TablePattern extends TextNewsSource {
	
	public TablePattern () {
		removedBlocks.addExcludes(filter.excludes);
		getContentRules().startTags = config.getStartTags();
		getContentRules().endTags = config.getEndTags();
		getSourceInfo().code = "0x1D30527181";
		getSourceInfo().description = "0x6DA4DCFB092E4B2173AEC8E7043053662D";
	}
	
	private TagFilter filter = new TagFilter(
			new String[] {"<table" ,
						  "</table>" }
			);
	
	private TagPairConfig config = new TagPairConfig(
			new String[] {"0xB503FE0F"}
			,
			new String[] {"0xFD04314B66509189CA0D2C4D6F88BF84FF0A3252"}
			);
	
}
