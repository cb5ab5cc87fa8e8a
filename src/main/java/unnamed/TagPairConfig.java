package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TagPairConfig
{
    public List                 startTags;

    public List                 endTags;

    public boolean              stopAtFirstEnd;

    private StringCodec     decoder;

    {
        startTags = new ArrayList();
        endTags = new ArrayList();
        stopAtFirstEnd = true;
    }

    /**
     * The pair string splits on "!" into "<body" as the start tag and "</body>" as the end tag.
     */
    public TagPairConfig()
    {
        super();
        decoder = new StringCodec();
        final String tagInfo = "<body!</body>";
        final String[] tokens = tagInfo.split("!");
        startTags.addAll( Arrays.asList(new String[] { tokens[0] }));
        endTags.addAll( Arrays.asList(new String[] { tokens[1] }));
    }

    /**
     * A null array throws NullPointerException from Arrays.asList. stopAtFirstEnd keeps its
     * default of true.
     */
    public TagPairConfig(final String[] startTagValues, final String[] endTagValues)
    {
        super();
        decoder = new StringCodec();
        if (startTags != null)
        {
            startTags.addAll( Arrays.asList(startTagValues));
        }
        if (endTags != null)
        {
            endTags.addAll( Arrays.asList(endTagValues));
        }
    }

    /**
     * Unlike the other constructors, this one sets stopAtFirstEnd to false.
     */
    public TagPairConfig(final String[] sTagValues, final String[] eTagValues, final boolean f1, final boolean f2)
    {
        super();
        decoder = new StringCodec();
        if (startTags != null)
        {
            startTags.addAll( Arrays.asList(sTagValues));
        }
        if (endTags != null)
        {
            endTags.addAll( Arrays.asList(eTagValues));
        }
        stopAtFirstEnd = false;
    }

    /**
     * Each entry is replaced in the stored list by its decoded form with backslashes removed, and
     * that same list is returned.
     */
    public final List getStartTags()
    {
        for (int i = 0; this.startTags != null && i < this.startTags.size(); ++i)
        {
            this.startTags.set(i, this.decoder.decodeOffsetString( (String) this.startTags.get(i)).replace("\\", ""));
        }
        return this.startTags;
    }

    public final List getEndTags()
    {
        for (int i = 0; this.endTags != null && i < this.endTags.size(); ++i)
        {
            this.endTags.set(i, this.decoder.decodeOffsetString( (String) this.endTags.get(i)).replace("\\", ""));
        }
        return this.endTags;
    }

}
