package unnamed;

public final class SecondaryConfig extends TextNewsSource {

	public SecondaryConfig() 
	{
		super.getSourceInfo().code = "0xE30C235F";
		super.getSourceInfo().description = "0xC30A32516F84A187CAE11DE9";
		
	}
	
}
