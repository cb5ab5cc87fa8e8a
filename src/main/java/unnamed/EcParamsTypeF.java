/*
 * Configures a text news source with five start markers, two end markers, a Latin-1 page encoding,
 * and its code and description.
 */
package unnamed;

final public class EcParamsTypeF extends TextNewsSource {
    private TagPairConfig contentRules = new TagPairConfig(
            /* strings marking beginning of article */
            new String[] {"0xAAD72511", "0x003D87AEDDA90E2940749672B3AB0A32556695B9DCFB00", "0x22467186E70C331D",
                    "0x225FABC0E0103F44", "0x93E1DC" },
            /* strings marking end of article */
            new String[] {"0x5FA9C0FFCB204B6296B894D5CD2F4B6086", "0xCA2F4E659C" });

    {
    	super.getContentRules().startTags = contentRules.getStartTags();
    	super.getContentRules().endTags = contentRules.getEndTags();
        // Sets the inherited page's character set explicitly; the other text sources here leave it
        // untouched.
        page.encoding = "iso-8859-1";
        super.getSourceInfo().code = "0x1D30526D9B";
        super.getSourceInfo().description = "0x8FC6FE1D2B406D43818ECE133D516696B861";
    }
}
