package unnamed;

/**
 * Text news source with its own content delimiters.
 */
public final class ThirdArticleSpec extends TextNewsSource {
	// ATTRIB
	private TagPairConfig contentRules = new TagPairConfig(new String[] { "0xBDDF" }, new String[] { "0xBED0" });

	// CODE
	public ThirdArticleSpec() {
		// constructeur
		super.getContentRules().startTags = contentRules.getStartTags();
		// Both tag lists of the inherited rules are replaced, not merged.
		super.getContentRules().endTags = contentRules.getEndTags();
		// This code is the same value ThirdListSource sets.
		super.getSourceInfo().code = "0x3F527484ABD7";
		super.getSourceInfo().description = "0x8FC6FE1D2B406D438CC6E80229442161AADEFCCB1D516696B861";
	} // FIN CONSTRUCTOR

} // FIN CLASS
