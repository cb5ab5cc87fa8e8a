package unnamed;

public final class ListFilteredSourceAlt extends TextNewsSource {

	public ListFilteredSourceAlt() 
	{
		super.getEpisodeInfo().code = "0x1D30526A94";
		super.getEpisodeInfo().description = "0x074E7695A3C8E5CB064D67829661";
		
	}
	
}
