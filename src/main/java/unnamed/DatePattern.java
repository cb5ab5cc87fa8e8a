/*
 * Sets up a TextNewsSource whose content rules take three start tags and two end tags from a
 * private TagPairConfig; the constructor also sets the source code and description.
 */
package unnamed;

public final class DatePattern extends TextNewsSource {
	
	public DatePattern () {
		// contentRules is built before this line runs, because field initialisers run ahead of the
		// constructor body.
		getContentRules().startTags = contentRules.getStartTags();
		getContentRules().endTags = contentRules.getEndTags();
		getSourceInfo().code = "0xC1E71D";
		getSourceInfo().description = "0x296098B7C5EA07ED2B624383C6FE11224B6D8865B9621B32416D8CB6DCEEA5";
	}
	
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0xAAD72510",
						  "0x6693ED04330F648FA6DAFCD81901648FB7B3ABD9F90E658CBB95",
						  "0x5FA9C0FFCB26433E7F67DBEE13313B2351" }
			,
			new String[] {"0x93F9CB204B6296B894D5CD23415096ADC8FB00",
										  "0xCA2F4E659C" }
			);
	
}
