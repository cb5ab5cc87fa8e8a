/*
 * Configures an RssSource. Link start and end markers come from an ExtensionFilter, page values
 * and encoding come from a SourceDescriptor, and the source code, url and description are set
 * directly. Both helper fields are set by initializers, which run after the superclass constructor
 * and before this constructor body, so both exist when the constructor copies from them.
 */
package unnamed;

public final class PrimaryParserConfig extends RssSource {
    private ExtensionFilter linkFilter;

    {
        // Built from two two-element string arrays, with null for the last three arguments.
        this.linkFilter = new ExtensionFilter(
            new String[]{
                "0x93E1DE",
                "0x93E1DD"},
            new String[]{
                "0xD7EC473451",
                "0xD7EC473351"
            }
            , null, null, null);
    }

    /**
     * Built from an empty string, x9, zero and 24 strings; later code reads only its values and
     * encoding.
     */
    private SourceDescriptor descriptor = new SourceDescriptor("", "x9", null, 0, null, new String [] {
        "0x477597B591A8CA345678417797E6042B547588B885EF1D",
        "0x4243A1C8A9F02B44",
        "0x6997B9D7B3CAEC56789A6399B908264D7697AADAA7013F0E6382B7CBEE0C3257",
        "0x4382B7CBEE0C3257",
        "0x033153715D6486F012340D3353A2C0E71031447441ABD9A807264B6D88",
        "0xE7264B6D88",
        "0xE11F315F3B4264DEF012EB113180AEC5FE1F22522F89B786E5142C4D",
        "0xC5142C4D",
        "0x8BB9DBF9D5EC0E789ABC85BBDB2A486F98B9CCFCC923512080A6D9FC00264B6D88",
        "0x60A6D9FC00264B6D88",
        "0xCFFD1F3D192042BCDEF0C9FF1F6E8CA3DCFD00300D679564C4E809315F668FA1C0EE1D",
        "0xA4E809315F668FA1C0EE1D",
        "0x255375937F86A81234562F5575C4E2093253669663CDFBCA2B406F97AADA",
        "0x0B406F97AADA",
        "0xE11F315F3B4264DEF012EB113180AEC5FE1F22522F89B786E7042044",
        "0xC7042044",
        "0x033153715D6486F012340D3353A2C0E71031447441ABD9A81B2E516A96",
        "0xFB2E516A96",
        "0x255375937F86A81234562F5575C4E2093253669663CDFBCA3F446F81AADA",
        "0x1F446F81AADA",
        "0xADDBFD1BF70E209ABCDEA7DDFD4C6A81BADBEE1EEB457342B8DBFB0C30416098B7CE",
        "0x98DBFB0C30416098B7CE",
        "0x6997B9D7B3CAEC56789A6399B908264D7697AADAA7013F0E7582BAC3E8103044",
        "0x5582BAC3E8103044"
    });

    public PrimaryParserConfig() {
        // Assigns linkFilter's marker arrays to the inherited linkRules, overwriting whatever the
        // superclass left there.
        this.linkRules.endMarkers = this.linkFilter.getEndMarkers();
        this.linkRules.startMarkers = this.linkFilter.getStartMarkers();
        this.page.setValues(this.descriptor.getValues());
        this.page.encoding = this.descriptor.encoding;
        // The same code literal is used by SecondaryParserConfig.
        this.source.code = "0x05FF1F6E81";
        this.source.url = "0x27113180A3CB";
        this.source.description = "0x8FC6FE1D2B406D437797A9E8264D7697AADA";
    }
}
