/*
 * Configures a text news source with six start markers and three end markers, then its code and
 * description.
 */
package unnamed;

final public class EcParamsTypeH extends TextNewsSource {
    /**
     * One of the end markers is also used by EcParamsTypeB.
     */
    private TagPairConfig contentRules = new TagPairConfig(
            /* strings marking beginning of article */
                    new String[] {"0x3A3D87AEDDA904211C5D45A7C6ED14", "0x7E71CBE211ED4865509189E70C333B2351",
                            "0xCCF9473343", "0xCCF9473351", "0xCCF9473443", "0xCCF9473543"},
                    new String[] {"0x93F9CB204B6296B894D5CD224D7595BE84EF0A2C53669562DAE10C3F442188A3DBFB14EA456082B9CCFBC830476295AA84EB1031536081B8B3ABD9",
                            "0x7186EA1D3148648FAA95", "0x3D87AEDDA90E2940749672B3AB1E264D688FAA87F90A3053"
                    });

    {
    	super.getContentRules().startTags = contentRules.getStartTags();
    	super.getContentRules().endTags = contentRules.getEndTags();
        // Same code string as EcParamsTypeG assigns, so the code alone does not tell these two
        // sources apart.
        super.getSourceInfo().code = "0x0529486388";
        super.getSourceInfo().description = "0xA1E8103F4D628F65A3E20DA6516297AEC6E7A5";
    }
}
