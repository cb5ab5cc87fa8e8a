/*
 * Sets up a TextNewsSource with one content start tag, one content end tag, and its own source
 * code and description.
 */
package unnamed;

public final class DetailResultParser extends TextNewsSource {

    private TagPairConfig contentRules;

    {
        this.contentRules = new TagPairConfig(new String[]{"0x93E1DC"}, new String[]{
            "0xCEF9436A9965CAE50C30523E7F67CDEBC830476295AA84EB1031536081"
        });
    }

    {
        // Runs after the block above because initializers run in textual order; swapping the two
        // blocks would dereference a null contentRules.
        super.getContentRules().startTags = this.contentRules.getStartTags();
        super.getContentRules().endTags = this.contentRules.getEndTags();
    }

    public DetailResultParser() {
        super();
        super.getSourceInfo().code = "0x3F527493B7DA";
        super.getSourceInfo().description = "0xC30A32516F84A187C500ED3F6295AEDAE2002BE9";
    }

}
