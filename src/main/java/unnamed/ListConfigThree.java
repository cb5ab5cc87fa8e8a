package unnamed;

public final class ListConfigThree extends TextNewsSource {

	public ListConfigThree() 
	{
		super.getSourceInfo().code = "0x517496A1DDED09";
		super.getSourceInfo().description = "0x4B82BAD9E70C290F4D8465BDE804350F659865A5E81D21E9";
		
	}
	
}
