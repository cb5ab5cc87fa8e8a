/*
 * Configures an RSS-type source. Media types from a private link filter go into the inherited link
 * rules, and the descriptor's values and encoding go into the inherited page. The source code, URL
 * and description fields are then set to fixed literals.
 */
package unnamed;

public final class FilterRules extends RssSource {

	private ExtensionFilter linkFilter = new ExtensionFilter(null, null, null, null, new String[] {

		"0xEC556A87AAC6",
		"0x86FD11"

	});
	
	private SourceDescriptor descriptor = new SourceDescriptor("", 
		"x9", 
		null, 0, null, new String[] { 

		"0xADDBFD1BF70E209ABCDEA71D3252758CA8C8A7013F0E7396B886EA1D3148648FAADA",
		"0x207397AECAE500300F6B84B7CBE209",
		"0x6997B9D7B3CAEC56789A63D9FE1E3148648463CDFBCA3F527442BBC0ED002C52",
		"0x356A872EC6A9052E51658CA3C8E000"

	});
	
	public FilterRules() 
	{
		this.linkRules.mediaTypes = this.linkFilter.getMediaTypes();
		
		// Only the descriptor's values and encoding are copied; the descriptor object itself is
		// not handed to the page.
		this.page.setValues ( this.descriptor.getValues() );
		this.page.encoding = this.descriptor.encoding;

		this.source.code = "0x3F527495B9CA";
		this.source.url = "0x517496B7DBEC0F";
		this.source.description = "0x296098B7C5EA07ED317696B9C0EC0C";
		
	}
	
}
