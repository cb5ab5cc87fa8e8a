package unnamed;

public final class PayloadConfig extends RssSource {

	private SourceDescriptor descriptor = new SourceDescriptor("", 
		"x9", 
		null, 0, null, new String[] { 

		"0x477597B591A8CA34567841A6DBE50C2B536A86A485EF1DEC51749663DFE607", 
		"0x86CAFD102E4B6A972EDA"
		
	});
	
	public PayloadConfig() 
	{
		this.page.setValues ( this.descriptor.getValues() );
		this.page.encoding = this.descriptor.encoding;

		this.source.code = "0x1D30526297";
		this.source.url = "0x3F527484B9CB";
		this.source.description = "0x6DA4DCFB092E4B2164B9C3EA0931486482";
		
	}
	
}
