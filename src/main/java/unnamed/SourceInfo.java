/*
 * Holds a source's code, description, type, subtype and url. Type and subtype fall back to the
 * customized and no-subtype content type codes. The fields keep raw strings, and getDescription,
 * getCode and getUrl pass them through StringCodec.decodeOffsetString on every call without
 * storing the result.
 */
package unnamed;

public final class SourceInfo{

	public String code;
	public String description;
	public String type;
	public String subtype;
	public String url;
	StringCodec decoder;
	
	public SourceInfo(){
		code = "";
		description = "";
		type = ContentType.TYPE_CUSTIMIZED.code;
		subtype = ContentType.SUBTYPE_NONE.code;
		url = "";
		decoder = new StringCodec();
	}

	public SourceInfo(String code, String description){
		type = ContentType.TYPE_CUSTIMIZED.code;
		subtype = ContentType.SUBTYPE_NONE.code;
		url = "";
		decoder = new StringCodec();
		
		this.code = code;
		this.description = description;
	}
	
	/**
	 * A null type keeps the customized default; code and description are stored as given, even if
	 * null.
	 */
	public SourceInfo(String code, String description, String type) {
		this.type = ContentType.TYPE_CUSTIMIZED.code;
		subtype = ContentType.SUBTYPE_NONE.code;
		url = "";
		decoder = new StringCodec();
		
		this.code = code;
		this.description = description;
		if (type != null)
			this.type = type;
	}

	public SourceInfo(String code, String description, String type, String subtype) {
		this.type = ContentType.TYPE_CUSTIMIZED.code;
		this.subtype = ContentType.SUBTYPE_NONE.code;
		url = "";
		decoder = new StringCodec();
		
		this.code = code;
		this.description = description;
		if (type != null)
			this.type = type;
		if (subtype != null)
			this.subtype = subtype;
	}

	/**
	 * Unlike type and subtype, url is assigned as given, so a null url replaces the empty default.
	 */
	public SourceInfo(String code, String description, String type, String subtype, String url) {
		this.type = ContentType.TYPE_CUSTIMIZED.code;
		this.subtype = ContentType.SUBTYPE_NONE.code;
		this.url = "";
		decoder = new StringCodec();
		
		this.code = code;
		this.description = description;
		if (type != null)
			this.type = type;
		if (subtype != null)
			this.subtype = subtype;
		this.url = url;
	}
	
	public String getDescription() {
		return decoder.decodeOffsetString(description);
	}

	public String getCode() {
		return decoder.decodeOffsetString(code);
	}
	
	public String getUrl() {
		return decoder.decodeOffsetString(url);
	}
	
}
