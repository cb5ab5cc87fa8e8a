/*
 * Text-news source that replaces the inherited content start and end tag lists with two start
 * markers and two end markers. It then sets a fixed code and description.
 */
package unnamed;

public final class MenuRules extends TextNewsSource {

	private TagPairConfig contentRules = new TagPairConfig(new String[] { 		
		"0xAAD721487743A8C3EA1E301C5D45A7C3E80E280C668FAAC4EE093152", 
		"0x93E1DC" 
	}, new String[] { 
		"0x93ED04330F648FA6DAFCD819016680A6C0E5C8", 
		"0xB50F26552186A1C8FC1EFA3B2396BAC9E6003140" 
	});
	
	public MenuRules() 
	{
		// Both lists are assigned into the parent's rules object, so anything reading
		// getContentRules sees this pair set.
		super.getContentRules().startTags = this.contentRules.getStartTags();
		super.getContentRules().endTags = this.contentRules.getEndTags();

		super.getSourceInfo().code = "0x1D3052758A";
		super.getSourceInfo().description = "0xE52C547381A6C3A9FF2544216ABAC8FB0F26406F2D";
		
	}
	
}
