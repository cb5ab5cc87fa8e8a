package unnamed;

/**
 * Download source with its own page values and source information.
 */
public final class ArticleListSource extends DownloadPodcastSource {
	// ATTRIB
	private SourceDescriptor descriptor = new SourceDescriptor("", "x9", null, 0, null, new String[] { "0x8BB9DBF9D5EC0E789ABC85FC1021516287AEC6A7013F0E5498A9D9EA0F264E2086A4DCFB043F0C749CA1DDEA042B0C6298ACC0EE1DEB576E8F", "0xB8FEC222527540A8CCA91C32482199A4DCFCCB23406A9765CAE8103F48734F65BAF20733406A8165A8FE0226447343B7CC600A2653218FAADAA90E2C4D678CA9CCE70E225221876CC8FB1F26527588B883A90C32536698B7DAA900310F7188B7DAE8092B406D8CB940FCC9" });

	// CODE
	public ArticleListSource() {
		// constructeur
		page.setValues(descriptor.getValues());
		// This code is the same value ArticleListSourceInfo sets, so changing it in one class
		// leaves the two out of step.
		this.sourceInfo.code = "0xF90E3051";
		this.sourceInfo.description = "0x76BACBA9FD2E436A82";
		this.sourceInfo.url = "0x1B20527387";
	} // FIN CONSTRUCTOR

} // FIN CLASS
