package unnamed;

public final class CoreConfig extends RssSource {

	private SourceDescriptor descriptor = new SourceDescriptor("", 
		"x9", 
		null, 0, null, new String[] { 

		"0x8BB9DBF9D5EC0E789ABC85EA013D0D6482A286EF1DEC517496", 
		"0x86CAFD102E4B6A972EDA"
		
	});
	
	public CoreConfig() 
	{
		this.page.setValues ( this.descriptor.getValues() );
		this.page.encoding = this.descriptor.encoding;

		this.source.code = "0xE30C235F";
		this.source.url = "0x052E457187";
		this.source.description = "0xA1E8103F4D628F65A8CFFB";
		
	}
	
}
