package unnamed;

public final class ListConfigOne extends TextNewsSource {

	public ListConfigOne() 
	{
		super.getSourceInfo().code = "0xC1E50E";
		super.getSourceInfo().description = "0x6DA4DCFB092E4B216FA684CC1D2C48792D";
		
	}
	
}
