package unnamed;

public final class OptionFlags
{
    public boolean              enabled;

    {
        enabled = false;
    }

    public OptionFlags()
    {
        super();
    }

    public OptionFlags(final boolean flag)
    {
        super();
        this.enabled = flag;
    }

}
