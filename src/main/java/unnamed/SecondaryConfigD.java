package unnamed;

public final class SecondaryConfigD extends TextNewsSource {

	public SecondaryConfigD() 
	{
		super.getSourceInfo().code = "0xC1EC03";
		super.getSourceInfo().description = "0xA1E8103F4D628F65AAE10C294B6681ACCCFCA5";
		
	}
	
}
