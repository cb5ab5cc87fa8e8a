package unnamed;

public final class SecondaryConfigD extends TextNewsSource {

	public SecondaryConfigD() 
	{
		super.getEpisodeInfo().code = "0xC1EC03";
		super.getEpisodeInfo().description = "0xA1E8103F4D628F65AAE10C294B6681ACCCFCA5";
		
	}
	
}
