/*
 * Configures a TextNewsSource: the constructor copies the start and end tag arrays of a private
 * TagPairConfig into the inherited content rules, then sets the inherited source code and
 * description.
 */
package unnamed;

public final class ListSettings extends TextNewsSource {
    private TagPairConfig contentRules = new TagPairConfig(new String[] {"0x93E1DC", "0xD4D721487743A8C3EA1E301C5D45AAC5FD003144"}, new String[] {"0x5FA9C0FFCB204B6296B894D5CD2F4B608665C8FB1F26426D8894CCE7112C586695", "0x93ED04330F648FA6DAFCD81901638FA4CAA90E2C4C6E88A3DBEA043F447472A2C0E704", "0x3D9373BAE8142259218FAA87F91D224C6A88B78769CB204E6E80AAC5FD003F0F"});

    public ListSettings() {
        // Field initializers run before this body, so contentRules is already built here.
        super.getContentRules().startTags = this.contentRules.getStartTags();
        super.getContentRules().endTags = this.contentRules.getEndTags();

        super.getSourceInfo().code = "0x1D30526388";
        super.getSourceInfo().description = "0xE52C547381A6C3A9E7220F4388B7D9F2CB1FC87198A7C3E20E2E486F2D";
    }
}
