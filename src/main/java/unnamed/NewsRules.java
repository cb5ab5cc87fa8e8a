/*
 * Text-news source that sets its own content start tags, two of them, and a single end tag on the
 * inherited rules. It then sets a fixed code and description.
 */
package unnamed;

public final class NewsRules extends TextNewsSource {

	private TagPairConfig contentRules = new TagPairConfig(new String[] { 		
		"0x225FB8D7EA09ED487588A2D7FB0A3D1C5D45A6D9FD04204B6665A4CBF2F7EF1D", 
		"0xB503FF0F" 
	}, new String[] { 
		"0x7186EA1D3148648FAA95" 
	});
	
	public NewsRules() 
	{
		// Start and end lists are assigned separately; both must be replaced together to keep the
		// pairs matched.
		super.getContentRules().startTags = this.contentRules.getStartTags();
		super.getContentRules().endTags = this.contentRules.getEndTags();

		super.getSourceInfo().code = "0x1D30527482";
		super.getSourceInfo().description = "0x8FC6FE1D2B406D4398DCEDC80C546696B961";
		
	}
	
}
