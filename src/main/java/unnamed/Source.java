package unnamed;

import java.util.List;

public abstract interface Source
{
    public abstract String getPageUrl();

    public abstract List getRequestParams();

    public abstract String getAction();

    public abstract int getRequiredCount();

    public abstract List getRemovedBlocks();

    public abstract List getReplacements();

    public abstract List getNoResultItems();

    public abstract String getNotesText();

    public abstract String formatText(String s);

    public abstract List getStartMarkers();

    public abstract List getEndMarkers();

    public abstract List getExcludedFragments();

    public abstract List getRequiredFragments();
    
    public abstract SourceInfo getSourceInfo();
    
    public abstract ExtensionFilter getLinkRules();
    
    public abstract TagPairConfig getContentRules();
    
    public abstract SourceDescriptor getSourceDescriptor();
    
    public abstract ListHeader getListHeader();
    
    public abstract PageNotes getPageNotes();
}
