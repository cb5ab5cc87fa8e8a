/*
 * Enumerates content types and subtypes, each carrying a short string code fixed at construction.
 */
package unnamed;

public enum ContentType {
	TYPE_CUSTIMIZED("t00"),
	TYPE_TEXT("t01"),
	TYPE_TEXT_NEWS("t02"),
	TYPE_TEXT_LIST("t03"),
	TYPE_NEWS("t04"),
	TYPE_FLASH("t05"),
	TYPE_LIST("t06"),
	TYPE_LIST_CUSTOM("t07"),
	TYPE_RSS("t08"),
	TYPE_DOWNLOAD("t09"),
	TYPE_JSON("t0a"),

	SUBTYPE_NONE("st1"),
	SUBTYPE_CATEGORY("st2")

;
	
	/**
	 * Codes are distinct across all constants; the field is public and final.
	 */
	public final String code;

	private ContentType(String c){
		code = c;
	}
	
}
