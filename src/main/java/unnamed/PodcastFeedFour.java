package unnamed;

public final class PodcastFeedFour
extends BasicPodcastSource
{

    public PodcastFeedFour()
    {
        super();
        super.source.code = "0x1B20416780";
    }

}
