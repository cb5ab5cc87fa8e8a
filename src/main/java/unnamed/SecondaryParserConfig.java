/*
 * Sets up a TextNewsSource with one content start tag, two content end tags, and a source code and
 * description.
 */
package unnamed;

public final class SecondaryParserConfig extends TextNewsSource {

    private TagPairConfig contentRules;

    {
        this.contentRules = new TagPairConfig(new String[]{"0x93E1DC"}, new String[]{
            "0xD721487743A8C3EA1E301C5D4584BCDDED1F204A61",
            "0xCA2F4E659C"
        });
    }

    {
        super.getContentRules().startTags = this.contentRules.getStartTags();
        super.getContentRules().endTags = this.contentRules.getEndTags();
    }

    public SecondaryParserConfig() {
        super();
        // The same code literal is used by PrimaryParserConfig.
        super.getSourceInfo().code = "0x05FF1F6E81";
        super.getSourceInfo().description = "0xA1E8103F4D628F6599B9CB0A486F98B9CCFCA5";
    }
}
