/*
 * Sets up a TextNewsSource by copying its TagPairConfig tag arrays into the inherited content
 * rules and setting a source code and description. It also passes a TagFilter's literal markup
 * fragments to the inherited removedBlocks through addExcludes.
 */
package unnamed;

public final class SidebarSettings extends TextNewsSource {
    /**
     * Unlike the encoded tag strings below, these are plain markup fragments, including an opening
     * list tag and a closing small tag.
     */
    private TagFilter removedTags = new TagFilter(new String[] {"<ul class=\"fig-metas", "<ul>", "<small>Publicité", "</small>"});
    private TagPairConfig contentRules = new TagPairConfig(new String[] {"0xCCF9473243", "0xB503FE1D"}, new String[] {"0xB50F26552186A1C8FC1EFA3B2389AECEA61E26436640A8C6E5F7EF1D", "0xD721487743A8C3EA1E301C5D45ABC0E0C82A486495A4C5EA11EA567384B5D7EE1DED456A8A62DAEE0E2C4D6584B7D0A60E2C4B6095", "0x71CBE211ED426D84B8DAB6F7EF456A8AA6D9E8C82E51758CA8C3EEC82F4E7597A4C4A60D32537582A3DA"});

    public SidebarSettings() {
        this.removedBlocks.addExcludes(this.removedTags.excludes);
        super.getContentRules().startTags = this.contentRules.getStartTags();
        super.getContentRules().endTags = this.contentRules.getEndTags();

        super.getSourceInfo().code = "0x517496A1CDE01D";
        super.getSourceInfo().description = "0x8FC6FE1D2B406D4381CCA9E126466295A461";
    }
}
