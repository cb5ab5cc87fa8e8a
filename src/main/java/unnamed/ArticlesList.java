package unnamed;

public final class ArticlesList
extends ListHeader
{

    public ArticlesList()
    {
        super();
        super.title = "Liste des articles";
        super.message = "\nLa liste des articles n'a pas \u00e9t\u00e9 localis\u00e9e";
    }

}
