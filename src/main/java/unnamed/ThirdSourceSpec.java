package unnamed;

/**
 * Text news source with its own content delimiters.
 */
public final class ThirdSourceSpec extends TextNewsSource {
	// ATTRIB
	private TagPairConfig contentRules = new TagPairConfig(new String[] { "0x4471CBE211ED4865509189EC0A2B536681B9A8FB1F26426D88", "0x93E1DD" }, new String[] { "0x3D87AEDDA90E2940749672B3AB1F2C5F", "0xD7234E7380", "0xD721487743AECBB6F7EF426080A2CCE71F2E487388", "0xACD72511" });

	// CODE
	public ThirdSourceSpec() {
		// constructeur
		super.getContentRules().startTags = contentRules.getStartTags();
		// Both tag lists of the inherited rules are replaced, not merged.
		super.getContentRules().endTags = contentRules.getEndTags();
		// This code is the same value ThirdSource sets.
		super.getSourceInfo().code = "0x3F52745975CA";
		super.getSourceInfo().description = "0xE52C547381A6C3A9D1FD0F6E8CA1C3E20A2B522187AA87EC0A2B526080A2C8FD003251742D";
	} // FIN CONSTRUCTOR

} // FIN CLASS
