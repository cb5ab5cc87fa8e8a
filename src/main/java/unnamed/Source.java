/*
 * Declares what a source supplies: a page URL, request parameters, an action code, a count, lists
 * of blocks, markers, fragments and replacements, notes, a text formatter and several
 * configuration objects.
 */
package unnamed;

import java.util.List;

public interface Source
{
    String getPageUrl();

    List getRequestParams();

    String getAction();

    int getRequiredCount();

    List getRemovedBlocks();

    List getReplacements();

    List getNoResultItems();

    String getNotesText();

    String formatText(String s);

    List getStartMarkers();

    List getEndMarkers();

    List getExcludedFragments();

    List getRequiredFragments();
    
    SourceInfo getSourceInfo();
    
    ExtensionFilter getLinkRules();
    
    TagPairConfig getContentRules();
    
    SourceDescriptor getSourceDescriptor();
    
    ListHeader getListHeader();
    
    PageNotes getPageNotes();
}
