/*
 * Sets up a TextNewsSource that excludes divs with the btn_tweeter class through the inherited
 * removed blocks, then copies two start tags and two end tags into its content rules.
 */
package unnamed;

public final class TweeterButtonPattern extends TextNewsSource {
	
	public TweeterButtonPattern () {
		// Field initialisers have already run, so removedTags holds its excludes here.
		removedBlocks.addExcludes(removedTags.excludes);
		getContentRules().startTags = contentRules.getStartTags();
		getContentRules().endTags = contentRules.getEndTags();
		getSourceInfo().code = "0x1D30527180";
		getSourceInfo().description = "0xC30A32516F84A187D90C3F48744382C8FD0E25E9";
	}
	
	private TagFilter removedTags = new TagFilter(
			new String[] {"<div class=\"btn_tweeter" ,
						  "</div>" }
			);
	
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0xCCF9473243",
								 "0xB503FE1D" }
			,
			new String[] {"0x7186FC0020536A82A395",
						  "0x1B2085A4CBF2D9" }
			);
	
}
