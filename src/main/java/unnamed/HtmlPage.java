/*
 * Configures an IdSource page entirely in its constructor by writing fixed values into the
 * inherited page, cutMarkers, selector and source objects, with the literal strings stored as
 * given.
 */
package unnamed;

public final class HtmlPage extends IdSource {
    private TagList replacements = new TagList(new String[]{"<div", "#*<div"
            , "<br", "#*<br"}
            , new String[]{"<h2"}
    );
    private String[] placeholders
            = new String[]{"%1"};
    private TagPairConfig contentRules
            = new TagPairConfig(new String[]{"0x93E1DC"}
            , new String[]{"0xD7305F628173BDEE1D2F447443"
            , "0x1B7493A6C5B7FC32446D94BACCFCCB"
            , "0x1B2085A4CBF2D9"}
    );

    public HtmlPage() {
        this.page.setValue(
                "0xCFFD1F3D192042A1C8A60E2C4D6B98ACC8E21E2C4D2F81A4DCFF00294E639663CAE808EC437642BBCCFB0D220E265463D7E11B"
        );
        this.page.kind = "x4";
        // The single "%1" placeholder is added as the request's options.
        this.page.addOptions(placeholders);
        // cutMarkers takes the very list built by replacements, not a copy.
        this.cutMarkers.tags = replacements.tags;
        this.selector.startTags = contentRules.getStartTags();
        this.selector.endTags = contentRules.getEndTags();
        this.page.encoding = "iso_8859_1";
        this.source.code = "0xBCCA";
        this.source.description = "0x98C6FE1D20442166A4C5E31024406A96A4C5A5CB290640659861";
    }
}
