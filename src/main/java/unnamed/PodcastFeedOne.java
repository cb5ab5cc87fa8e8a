package unnamed;

public final class PodcastFeedOne
extends DownloadPodcastSource
{

    private SourceDescriptor descriptor;

    {
        descriptor = new SourceDescriptor("", "x9", null, 0, null, new String[] { "0xCFFD1F3D192042BCDEF0C92E517588B7C8ED042C0D6482A286E60C284453769885ED0A", "0x2073972E87FB0C2148604F65B9EE1B2C517584ACCCFCC7ED53EA80A4C0E0092E46669665CCFDCB2F51768CB9DAA91B2E522196A6CEEE1E" });
    }

    /**
     * Instance initializers run after super() returns, so the descriptor already exists when its
     * values are copied into the page.
     */
    public PodcastFeedOne()
    {
        super();
        super.page.setValues(this.descriptor.getValues());
        super.sourceInfo.code = "0xF90E2E51";
        super.sourceInfo.description = "0x86D9FD84ED316287AEC6";
        super.sourceInfo.url = "0x1B20407387";
    }
}
