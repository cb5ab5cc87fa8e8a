package unnamed;

public final class SecondaryConfigB extends TextNewsSource {

	public SecondaryConfigB() 
	{
		super.getSourceInfo().code = "0x1D30526297";
		super.getSourceInfo().description = "0x8FC6FE1D2B406D4386DBE50C2B536A86A461";
		
	}
	
}
