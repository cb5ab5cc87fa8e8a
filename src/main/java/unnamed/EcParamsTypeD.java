/*
 * Configures a text news source with two start markers and five end markers, then sets its code
 * and description on the inherited source info.
 */
package unnamed;

final public class EcParamsTypeD extends TextNewsSource {
    private TagPairConfig contentRules = new TagPairConfig(
            /* strings marking beginning of article */
                    new String[] {"0xAAD72510" , "0x93E1DD"},
                    new String[] {"0x5FB8D7EA09ED4865509189FB002E466A95",
                            "0x5FA9C0FFCB204B6296B894D5CD30486881A6DBFE1D223B2351",
                            "0x93ED04330F6A8772B3AB042B516684A9B3ABCB204B6296B894D5CD2548658894D7FE0D",
                            "0x09406A96B8CCFBCB324D2186A4C4E6002B53628CB7CC",
                            "0x9BC6E21DED536098B887E500300F6482A2C4EE0931406A95AADA"});

    {
    	// The superclass constructor has run before this block, so these arrays replace whatever
    	// tags it left in the inherited rules.
    	super.getContentRules().startTags = contentRules.getStartTags();
    	super.getContentRules().endTags = contentRules.getEndTags();
    	super.getSourceInfo().code = "0xC1E500";
    	super.getSourceInfo().description = "0x8FC6FE1D2B406D4381CCFCCB02426982B861";
    }
}
