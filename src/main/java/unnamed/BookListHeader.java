/*
 * A ListHeader preset with a French book-list title and not-found message, assigned after the
 * parent constructor so they replace its nulls.
 */
package unnamed;

public final class BookListHeader extends ListHeader{

	public BookListHeader(){
		super();
		super.title = "Liste des ouvrages";
		super.message = "\nLa liste des ouvrages n'a pas été localisée";
	}
	
	public BookListHeader(String[] items){
		super(items);
		super.title = "Liste des ouvrages";
		super.message = "\nLa liste des ouvrages n'a pas été localisée";
	}
	
}
