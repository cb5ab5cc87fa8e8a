package unnamed;

public final class SecondaryConfig extends TextNewsSource {

	public SecondaryConfig() 
	{
		super.getEpisodeInfo().code = "0xE30C235F";
		super.getEpisodeInfo().description = "0xC30A32516F84A187CAE11DE9";
		
	}
	
}
