/*
 * Sets up a TextNewsSource by copying one start tag and two end tags from its own TagPairConfig
 * into the inherited content rules, then setting the source code and description.
 */
package unnamed;

public final class BodyPattern extends TextNewsSource {
	
	public BodyPattern () {
		// Field initialisers run before this body, so contentRules is already built here.
		getContentRules().startTags = contentRules.getStartTags();
		getContentRules().endTags = contentRules.getEndTags();
		getSourceInfo().code = "0x3F527480A8C3";
		getSourceInfo().description = "0xE52C547381A6C3A9E82E516A8865AAE50C2651662D";
	}
	
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0x93E1DC"}
			,
			new String[] {"0xF9436A9965CAE50C30523E7F67DAE2022B407598B7CC"
					   ,  "0xD721487743A8C3EA1E301C5D45B9C6F9ED2E51548BA6D9EEFF2C4E6D96" }
			);
	
}
