/*
 * RSS-type source that copies its descriptor's values and encoding into the inherited page and
 * then sets fixed code, URL and description literals.
 */
package unnamed;

public final class HeaderRules extends RssSource {

	private SourceDescriptor descriptor = new SourceDescriptor("", 
		"x9", 
		null, 0, null, new String[] { 

		"0x8BB9DBF9D5EC0E7396B885EF0022437493A4D9FD0C290D6482A286ECCAFF153742AB86BCDFF615208CA3CBEE13EB517496", 
		"0xC7003452"


	});
	
	public HeaderRules() 
	{
		// Copying happens in the constructor, so the page holds these values as soon as the object
		// exists.
		this.page.setValues ( this.descriptor.getValues() );
		this.page.encoding = this.descriptor.encoding;

		this.source.code = "0x1D3052758C";
		this.source.url = "0x3F527497AECB";
		this.source.description = "0x296098B7C5EA07ED33698865A0E70F225F6681A9CCE71F";
		
	}
	
}
