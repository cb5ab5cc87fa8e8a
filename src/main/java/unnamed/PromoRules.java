/*
 * Text-news source that strips the promos-articles div block. It does this by adding that open and
 * close pair to the inherited removed blocks, sets one start and one end content tag, and then
 * sets a code and description.
 */
package unnamed;

public final class PromoRules extends TextNewsSource {

	private TagFilter removedTags = new TagFilter(new String[] { 
		"<div class=\"promos-articles", "</div>" 
	});
	
	private TagPairConfig contentRules = new TagPairConfig(new String[] { 		
		"0xB503FE0F" 
	}, new String[] { 
		"0x5FA9C0FFCB26433E7F67C4EBFA204E6F97A6C0E7003F3B2351" 
	});
	
	public PromoRules() 
	{
		// The exclude pair is the opening div with the promos-articles class and a generic closing
		// div.
		this.removedBlocks.addExcludes(this.removedTags.excludes);

		super.getContentRules().startTags = this.contentRules.getStartTags();
		super.getContentRules().endTags = this.contentRules.getEndTags();

		super.getSourceInfo().code = "0x3F527495B9CA";
		super.getSourceInfo().description = "0x4B82BAD9E70C290F5398B8DBE20E2EE9";
		
	}
	
}
