/*
 * RSS-type source whose descriptor carries six value strings. They are copied with the
 * descriptor's encoding into the inherited page, and then the code, URL and description literals
 * are set.
 */
package unnamed;

public final class SidebarRules extends RssSource {

	private SourceDescriptor descriptor = new SourceDescriptor("", 
		"x9", 
		null, 0, null, new String[] { 

		"0xE11F315F3B4264DEF012EB536988ACDCEA1D2148628163CAE808EC566095A1CBA81D3052", 
		"0x9CC6FB07210F6F88BCDA", 
		"0xCFFD1F3D192042BCDEF0C93147668ABAC8FB0F26406F41A8C6E6CA344E738FA986EF1D2E4D648864D9FC1E", 
		"0x03516281A8CC", 
		"0x8BB9DBF9D5EC0E789ABC85FD0322467684B7CBE20C2B0D6482A286EB1030486F88B8DAA800204E6F82A2C0EC1EEC517496", 
		"0x68A8C6E70A2A486496"


	});
	
	public SidebarRules() 
	{
		// The page receives the descriptor's values as a whole, so all six strings arrive in the
		// order listed above.
		this.page.setValues ( this.descriptor.getValues() );
		this.page.encoding = this.descriptor.encoding;

		// This code literal is the same one MenuRules assigns.
		this.source.code = "0x1D3052758A";
		this.source.url = "0x3F527497ACCB";
		this.source.description = "0xC30A32516F84A187DD03220F4898A6D9ED042E4D";
		
	}
	
}
