package unnamed;

public final class ResultsList
extends ListHeader
{

    public ResultsList()
    {
        super();
        // All three constructors set the same message, which starts with a newline. Only the title
        // differs.
        super.title = "Liste des r\u00e9sultats";
        super.message = "\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e";
    }

    public ResultsList(final String title)
    {
        super();
        super.title = title;
        super.message = "\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e";
    }

    public ResultsList(final String[] selectors)
    {
        super(selectors);
        super.title = "Liste des r\u00e9sultats";
        super.message = "\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e";
    }

}
