package unnamed;

public final class ListFilteredSource extends TextNewsSource {

	public ListFilteredSource() 
	{
		super.getSourceInfo().code = "0xC1E503";
		super.getSourceInfo().description = "0xA1E8103F4D628F65A3A0E3324C6281AEDB62A5";
		
	}
	
}
