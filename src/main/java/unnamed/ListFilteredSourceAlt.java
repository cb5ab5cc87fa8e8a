package unnamed;

public final class ListFilteredSourceAlt extends TextNewsSource {

	public ListFilteredSourceAlt() 
	{
		super.getSourceInfo().code = "0x1D30526A94";
		super.getSourceInfo().description = "0x074E7695A3C8E5CB064D67829661";
		
	}
	
}
