package unnamed;

public final class PodcastFeedTwo
extends BasicPodcastSource
{

    public PodcastFeedTwo()
    {
        super();
        super.sourceInfo.code = "0xF90E2E51";
    }

}
