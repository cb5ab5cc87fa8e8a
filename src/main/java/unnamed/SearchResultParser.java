/*
 * Sets up a TextNewsSource with one content start tag, one content end tag, and a source code and
 * description.
 */
package unnamed;

public final class SearchResultParser extends TextNewsSource {
    private TagPairConfig contentRules;

    {
        this.contentRules = new TagPairConfig(new String[]{"0xCCF9473243"}, new String[]{
            "0x3D89A4C6FD003F1D"
        });
    }

    {
        // Depends on contentRules from the preceding initializer, which runs first because
        // initializers run in textual order.
        super.getContentRules().startTags = this.contentRules.getStartTags();
        super.getContentRules().endTags = this.contentRules.getEndTags();
    }

    public SearchResultParser() {
        super();
        super.getSourceInfo().code = "0xE3082C4D";
        super.getSourceInfo().description = "0xC30A32516F84A187C500ED2C6081AEDBEE103FE9";
    }
}
