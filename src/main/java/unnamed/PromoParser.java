/*
 * Configures a TextNewsSource that strips promo div blocks and marks content with two start tags
 * and one end tag. It then sets the source code and description.
 */
package unnamed;

public final class PromoParser extends TextNewsSource {
    private TagFilter removedTags;

    {
        // Pairs an opening string that stops inside a div's class attribute with the closing tag
        // </div>.
        this.removedTags = new TagFilter(new String[]{"<div class=\"liens-promo-gratuit", "</div>"});
    }

    private TagPairConfig contentRules;
    {
        this.contentRules = new TagPairConfig(new String[]{
            "0x225FB8D7EA09ED487588A2D7FB0A3D1C5D45A6D9FD04204B6665A4CBF2F7EF1D",
            "0xB503FF0F"
        }, new String[]{
            "0x7186EA1D3148648FAA95"
        });
    }

    {
        // Passes removedTags' excludes to the inherited removedBlocks. This relies on the earlier
        // initializer having built removedTags.
        this.removedBlocks.addExcludes(this.removedTags.excludes);
        super.getContentRules().startTags = this.contentRules.getStartTags();
        super.getContentRules().endTags = this.contentRules.getEndTags();
    }

    {
        super.getSourceInfo().code = "0x1D30526D93";
        super.getSourceInfo().description = "0x6DA4DCFB092E4B216FAA87D90A264D752D";
    }
}
