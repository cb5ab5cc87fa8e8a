package unnamed;

public final class LinkPattern extends RssSource {
	
	public LinkPattern () {
		// Field initializers run before the constructor body, so descriptor is already built here
		// even though it is declared further down.
		page.setValues(descriptor.getValues());
		page.encoding = descriptor.encoding;
		source.code = "0x1D30527181";
		source.url = "0x3F527493A3CB";
		source.description = "0x4B82BAD9E70C290F518CA6C5E21E3144";
	}
	
	/**
	 * Holds the values and encoding that the constructor copies into the inherited page.
	 */
	private SourceDescriptor descriptor = new SourceDescriptor("",
			"x9",
			null,
			0,
			null,
			new String[] {"0x255375937F86A81234562F93AEC8E70430536641ABD9A81D30522F93ADD7" ,
											 "0x86CAFD102E4B6A972EDA" }
			);
	
}
