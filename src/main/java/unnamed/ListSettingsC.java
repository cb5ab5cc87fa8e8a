/*
 * Sets up a TextNewsSource from a TagPairConfig with one start entry and five end entries, copied
 * into the inherited content rules, plus a source code and description.
 */
package unnamed;

public final class ListSettingsC extends TextNewsSource {
    private TagPairConfig contentRules = new TagPairConfig(new String[] {"0x93E1DC"}, new String[] {"0x93FC1F3F4E6F8A73A3E21D220F6298B8DAE2CB", "0x93FC1F3F4E6F8A73BDE8043F0F6298B8DAE2CB", "0x7186EA1D3148648FAA95", "0xA8C6E5FA2151608CB9CC", "0xA11E32487788BF84E60A268F"});

    public ListSettingsC() {
        // Only startTags and endTags are assigned here; this constructor changes no other
        // content-rule field.
        super.getContentRules().startTags = this.contentRules.getStartTags();
        super.getContentRules().endTags = this.contentRules.getEndTags();

        super.getSourceInfo().code = "0xC1E508";
        super.getSourceInfo().description = "0x6DA4DCFB092E4B216FAA87C60A2B43662D";
    }
}
