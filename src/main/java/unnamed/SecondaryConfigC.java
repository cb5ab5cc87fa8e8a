package unnamed;

public final class SecondaryConfigC extends TextNewsSource {

	public SecondaryConfigC() 
	{
		super.getSourceInfo().code = "0x3F527486A6CA";
		super.getSourceInfo().description = "0x034B769B65B9DCFEED216098B7DAE2003F0D6482A261";
		
	}
	
}
