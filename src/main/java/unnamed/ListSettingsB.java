/*
 * Sets up a TextNewsSource the same way, from a TagPairConfig holding two start entries and two
 * end entries, plus its own source code and description.
 */
package unnamed;

public final class ListSettingsB extends TextNewsSource {
    private TagPairConfig contentRules = new TagPairConfig(new String[] {"0x93E1DC", "0xD4D721487743A8C3EA1E301C5D45A8C6E5102A4D"}, new String[] {"0xD72E0F648FA6DAFCD81901628FAAD9FD00064D6782", "0x5FA9C0FFCB204B6296B894D5CD2A4E6543A8C6E608224D7596"});

    public ListSettingsB() {
        // Both arrays come from the same TagPairConfig, so the start and end lists stay paired.
        super.getContentRules().startTags = this.contentRules.getStartTags();
        super.getContentRules().endTags = this.contentRules.getEndTags();

        super.getSourceInfo().code = "0x517496A1CBF903";
        super.getSourceInfo().description = "0xA1E8103F4D628F65A3EECB01407693ADC0E784ED2B6A852ED962A5";
    }
}
