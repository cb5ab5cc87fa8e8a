package unnamed;

import java.util.List;

public abstract interface Source
{
    public abstract String getTitle();

    public abstract List getEpisodes();

    public abstract String getUrl();

    public abstract int getCount();

    public abstract List getCategories();

    public abstract List getStations();

    public abstract List getShows();

    public abstract String getDescription();

    public abstract String lookupValue(String s);

    public abstract List getLinks();

    public abstract List getImages();

    public abstract List getTags();

    public abstract List getRecords();
    
    public abstract SourceInfo getEpisodeInfo();
    
    public abstract ExtensionFilter getShowInfo();
    
    public abstract TagPairConfig getChannelInfo();
    
    public abstract SourceDescriptor getCategoryInfo();
    
    public abstract ListHeader getStationInfo();
    
    public abstract PageNotes getScheduleInfo();
}
