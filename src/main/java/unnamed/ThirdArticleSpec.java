package unnamed;

/**
 * Text news source with its own content delimiters.
 */
public final class ThirdArticleSpec extends TextNewsSource {
	// ATTRIB
	private TagPairConfig sourceFilters = new TagPairConfig(new String[] { "0xBDDF" }, new String[] { "0xBED0" });

	// CODE
	public ThirdArticleSpec() {
		// constructeur
		TagPairConfig filters1 = super.getContentRules();
		filters1.startTags = sourceFilters.getStartTags();
		TagPairConfig filters2 = super.getContentRules();
		filters2.endTags = sourceFilters.getEndTags();
		SourceInfo info1 = super.getSourceInfo();
		info1.code = "0x3F527484ABD7";
		SourceInfo info2 = super.getSourceInfo();
		info2.description = "0x8FC6FE1D2B406D438CC6E80229442161AADEFCCB1D516696B861";
	} // FIN CONSTRUCTOR

} // FIN CLASS
