package unnamed;

public final class PodcastFeedTwo
extends BasicPodcastSource
{

    public PodcastFeedTwo()
    {
        super();
        super.source.code = "0xF90E2E51";
    }

}
