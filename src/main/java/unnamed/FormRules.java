/*
 * Text-news source that adds the opening and closing form tags to the inherited removed blocks. It
 * swaps in its own start and end tag lists for content, then sets a code and description.
 */
package unnamed;

public final class FormRules extends TextNewsSource {

	private TagFilter removedTags = new TagFilter(new String[] { 
		"<form", "</form" 
	});
	
	private TagPairConfig contentRules = new TagPairConfig(new String[] { 		
		"0x93E1DC"
	}, new String[] { 
		"0xE00424586240B8CFEA1D220C6397A3DAA90C3F536A86A1CCA6002B43", 
		"0x1B2085A4CBF2D9" 
	});
	
	public FormRules() 
	{
		this.removedBlocks.addExcludes(this.removedTags.excludes);

		// The parent's content-rules object is modified in place; only its start and end tag lists
		// are replaced.
		super.getContentRules().startTags = this.contentRules.getStartTags();
		super.getContentRules().endTags = this.contentRules.getEndTags();

		super.getSourceInfo().code = "0x1D3052758C";
		super.getSourceInfo().description = "0x4B82BAD9E70C290F558BAA87C20921447188A3CBEE0931E9";
		
	}
	
}
