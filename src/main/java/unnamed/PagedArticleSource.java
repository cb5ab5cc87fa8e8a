package unnamed;

public final class PagedArticleSource extends TextNewsSource {

	public PagedArticleSource() 
	{
		super.getSourceInfo().code = "0xC1EF1E";
		super.getSourceInfo().description = "0x4B82BAD9E70C290F4798B9DCFB0CEA32648CAAC5EC0030E9";
		
	}
	
}
