/*
 * Builds a descriptor per instance, then the initializer block, which runs after it, pushes its
 * values and encoding onto the inherited page and fills in the source's code, url and description.
 */
package unnamed;

/**
 * Source settings: a source descriptor whose values are copied into the
 * inherited descriptor.
 */
final public class EcParamsTypeG extends RssSource {
    /**
     * Passes an empty string, then null, zero and null for the other slots, plus twelve strings
     * laid out two per row.
     */
    private SourceDescriptor descriptor = new SourceDescriptor(
            "",
            "x9",
            null, 0,
            /* encoding */ null,
            new String[] { "0x477597B591A8CA3F527441A1C0EB003F40758CA4C5A7013F0E7396B886B2CA", "0x4243A1C8A9F02B44",
            "0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCF00E", "0x4686A4C5E8082644",
            "0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCFD0E", "0xE82C4D6588",
            "0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCFE0E", "0x73A4C3E21F26507688",
            "0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCFF0E", "0x326086AE40FD84",
            "0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCF10E", "0xFE3D4E7397",
            "0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCF60E", "0xF12643EA82" });

    {
        page.setValues(descriptor.getValues());
        // The constructor got null in its encoding slot, so this copies whatever the descriptor
        // keeps there.
        page.encoding = descriptor.encoding;
        source.code = "0x0529486388";
        source.url = "0x274B6A85AACB";
        source.description = "0x8FC6FE1D2B406D4381C0EB843F40758CA4C5";
    }
}
