/*
 * Text-news source that sets one content start tag and two end tags on the inherited rules. It
 * forces the page encoding to utf-8 and then sets a fixed code and description.
 */
package unnamed;

public final class SiteRules extends TextNewsSource {

	private TagPairConfig contentRules = new TagPairConfig(new String[] { 		
		"0x5FA9C0FFCB204B6296B894D5CD2E51758CA8C3EEC831447997" 
	}, new String[] { 
		"0xF9436A9965CAE50C30523E7F67C8FB1F26426D8862DAEE0E2C4D6584B7D0", 
		"0x1B658CBB87EC072E5274509189EA1D3148648FAA84FC003F556A86AADAA6DC" 
	});
	
	public SiteRules() 
	{
		super.getContentRules().startTags = this.contentRules.getStartTags();
		super.getContentRules().endTags = this.contentRules.getEndTags();

		// The encoding is set directly here rather than copied from a descriptor as the RSS-type
		// rules do.
		this.page.encoding = "utf-8";

		super.getSourceInfo().code = "0x1D3052648C";
		super.getSourceInfo().description = "0x296098B7C5EA07ED226098B7D9E2003F0F4A81B9CCFB092E536A82A3C8E5A5";
		
	}
	
}
