/*
 * Text-news source whose content rules are a single start tag and a single end tag, set on the
 * inherited rules object, followed by a fixed code and description.
 */
package unnamed;

public final class ShareRules extends TextNewsSource {

	private TagPairConfig contentRules = new TagPairConfig(new String[] { 		
		"0x5FA6D9FD04204B6651"
	}, new String[] { 
		"0x42A6D9FD04204B6651"
	});
	
	public ShareRules() 
	{
		super.getContentRules().startTags = this.contentRules.getStartTags();
		super.getContentRules().endTags = this.contentRules.getEndTags();

		super.getSourceInfo().code = "0xC4FC0C";
		super.getSourceInfo().description = "0xA1E8103F4D628F65BAEC04224D6488B887EE1FED207788A3C0FBA5";
		
	}
	
}
