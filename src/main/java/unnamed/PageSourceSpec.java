package unnamed;

/**
 * Text news source with its own content delimiters and iso-8859-1 encoding.
 */
public final class PageSourceSpec extends TextNewsSource {
	// ATTRIB
	private TagPairConfig contentRules = new TagPairConfig(new String[] { "0x93E1DC" }, new String[] { "0x5FA9C0FFCB204B6296B894D5CD2E427598", "0xF9436A9965CAE50C30523E7F67CAE8082A446F97AAD9", "0xB50F2655218CA994D5CD3D407397A6CEEEFA3F52", "0x1B658CBB87EC072E5274509189EC0326456795AAB6F90C24486F84B9C0E809" });

	// CODE
	public PageSourceSpec() {
		// constructeur
		super.getContentRules().startTags = contentRules.getStartTags();
		// Both tag lists of the inherited rules are replaced, so only this class's delimiters
		// apply.
		super.getContentRules().endTags = contentRules.getEndTags();
		// Pages of this source are decoded as iso-8859-1.
		this.page.encoding = "iso-8859-1";
		super.getSourceInfo().code = "0xE6072A48";
		super.getSourceInfo().description = "0x074E7695A3C8E5CB09442160A4C5ED00ED286F89A4D9E60C31487298AA61";
	} // FIN CONSTRUCTOR

} // FIN CLASS
