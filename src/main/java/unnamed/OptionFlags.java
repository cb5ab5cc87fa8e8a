package unnamed;

public final class OptionFlags
{
    /**
     * Starts false; only the one-argument constructor can set it true.
     */
    public boolean              withSummary;

    {
        withSummary = false;
    }

    public OptionFlags()
    {
        super();
    }

    public OptionFlags(final boolean flag)
    {
        super();
        this.withSummary = flag;
    }

}
