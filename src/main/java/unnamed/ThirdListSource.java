/*
 * Configures an RSS source by overwriting the inherited link rules with this class's own marker,
 * fragment and media-type lists, then loading page values and encoding from its own descriptor and
 * setting the source code, address and description.
 */
package unnamed;

/**
 * Rss source with its own link rules, page values, encoding and source information.
 */
public final class ThirdListSource extends RssSource {
	// ATTRIB
	private ExtensionFilter linkFilter = new ExtensionFilter(new String[] { "0x93EACB" }, new String[] { "0xB5CA2E1D" }, new String[] { "0xD0E8103154638863CAE808" }, null, new String[] { "0xD0E8103154638863CAE808" });
	/**
	 * Read only in the constructor, for its values and encoding.
	 */
	private SourceDescriptor descriptor = new SourceDescriptor("", "x9", null, 0, null, new String[] { "0x25537593B891A8CA2B44789663CEE80A244B6641A8C6E6CA2B44789674CFE5D82351278AA194EF1DE3503E96A4DCFB0E22194269958DFE08FA10278CAA94DEFF030C3949A4DCFD1B32533E95B8DAAF09324C3E547597", "0x0E25514F65AEE80A244B6643A6CAFD102E4B6A972EDA" });

	// CODE
	public ThirdListSource() {
		// constructeur
		linkRules.endMarkers = linkFilter.getEndMarkers();
		linkRules.startMarkers = linkFilter.getStartMarkers();
		linkRules.requiredFragments = linkFilter.getRequiredFragments();
		linkRules.mediaTypes = linkFilter.getMediaTypes();
		page.setValues(descriptor.getValues());
		this.page.encoding = descriptor.encoding;
		// ThirdArticleSpec assigns this same code string to its source info.
		this.source.code = "0x3F527484ABD7";
		this.source.url = "0x517496A6CDF90F";
		this.source.description = "0x6DA4DCFB092E4B216AA4C6E007220F4F88BCDAA9FB3F447496";
	} // FIN CONSTRUCTOR

} // FIN CLASS
