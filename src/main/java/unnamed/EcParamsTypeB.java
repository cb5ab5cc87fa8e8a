/*
 * Configures a text news source: one start marker, one end marker, a code and a description go
 * into the inherited settings.
 */
package unnamed;

final public class EcParamsTypeB extends TextNewsSource {
    private TagPairConfig contentRules = new TagPairConfig(
            /* strings marking beginning of article */
                    new String[] {"0x3D84B7DBE20E2944"},
                    new String[] {"0x7186EA1D3148648FAA95"});
    
    {
    	// Runs after the field above is built, so contentRules is already set when read here.
    	super.getContentRules().startTags = contentRules.getStartTags();
    	super.getContentRules().endTags = contentRules.getEndTags();
    	super.getSourceInfo().code = "0xC1E51C";
    	super.getSourceInfo().description = "0x6DA4DCFB092E4B216F6CACFA10265F662D";
    }
}
