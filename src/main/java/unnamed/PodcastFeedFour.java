package unnamed;

public final class PodcastFeedFour
extends BasicPodcastSource
{

    public PodcastFeedFour()
    {
        super();
        super.sourceInfo.code = "0x1B20416780";
    }

}
