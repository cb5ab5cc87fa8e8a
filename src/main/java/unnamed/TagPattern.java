/*
 * Sets up a TextNewsSource that copies two start tags and two end tags from a private
 * TagPairConfig into the inherited content rules, then sets the source code and description.
 */
package unnamed;

public final class TagPattern extends TextNewsSource {
	
	public TagPattern () {
		getContentRules().startTags = contentRules.getStartTags();
		getContentRules().endTags = contentRules.getEndTags();
		getSourceInfo().code = "0xC1E801";
		getSourceInfo().description = "0xE52C547381A6C3A9EA3244749762ADFB0C2B42662D";
	}
	
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0xCCF9436A9965CAE50C30523E7F67C8FB1F26426D88",
					      "0x93E1DC" }
			,
			new String[] {"0x1B6782A4DBEE1D",
						  "0x1B2085A4CBF2D9" }
			);
	
}
