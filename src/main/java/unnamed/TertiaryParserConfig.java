/*
 * Configures an RssSource from a SourceDescriptor holding two strings. It copies the descriptor's
 * values and encoding into page, then sets the code, url and description.
 */
package unnamed;

public final class TertiaryParserConfig extends RssSource {
    /**
     * The field initializer runs before the constructor body, so descriptor is already built when
     * the constructor reads it.
     */
    private SourceDescriptor descriptor = new SourceDescriptor("", "x9", null, 0, null, new String [] {
        "0x8BB9DBF9D5EC0E789ABC85FF1E210D679564D9FC1EEC456688A986E500300C6A81A9C0FC0E3F447596",
        "0x09447443AEC5ED0430427388B9DA"
    });

    public TertiaryParserConfig() {
        this.page.setValues(this.descriptor.getValues());
        this.page.encoding = this.descriptor.encoding;
        this.source.code = "0x1D30527796";
        this.source.url = "0x3F527499B8CB";
        this.source.description = "0xA1E8103F4D628F65BDDCEF";
    }
}
