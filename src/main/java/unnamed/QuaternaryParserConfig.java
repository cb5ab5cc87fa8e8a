/*
 * Sets up a TextNewsSource with one content start tag, two content end tags, and a source code and
 * description.
 */
package unnamed;

public final class QuaternaryParserConfig extends TextNewsSource {

    private TagPairConfig contentRules;

    {
        this.contentRules = new TagPairConfig(new String[]{"0x93E1DC"}, new String[]{
            "0x5FA9C0FFCB204B6296B894D5CD204E6D98A2C5A61D26466997",
            "0xB503FF1D469765C8FE1E30482F416393A803FF1D"
        });
    }

    {
        // Needs contentRules from the preceding block, which runs first in textual order.
        super.getContentRules().startTags = this.contentRules.getStartTags();
        super.getContentRules().endTags = this.contentRules.getEndTags();
    }

    public QuaternaryParserConfig() {
        super();
        // The same code literal is used by TertiaryParserConfig.
        super.getSourceInfo().code = "0x1D30527796";
        super.getSourceInfo().description = "0xC30A32516F84A187DFFE01E9";
    }
}
