package unnamed;

public final class EncodedSourceConfigB extends RssSource {

	private SourceDescriptor descriptor = new SourceDescriptor("", 
		"x9", 
		null, 0, null, new String[] { 

		"0xE11F315F3B4264DEF012EB486F89A4D8A70E2C4C2089B786EF002243", 
		"0xA0E7012C522196BAD9A907220F450CBBCCE50A3D5F6680AAC5FDCB094E688CA8C0EE07"
		
	});
	
	public EncodedSourceConfigB() 
	{
		this.page.setValues ( this.descriptor.getValues() );
		this.page.encoding = this.descriptor.encoding;

		this.source.code = "0x1D30526A94";
		this.source.url = "0x3F52748CB6CB";
		this.source.description = "0xE52C547381A6C3A9E42B456074";
		
	}
	
}
