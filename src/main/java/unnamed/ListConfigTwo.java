package unnamed;

public final class ListConfigTwo extends TextNewsSource {

	public ListConfigTwo() 
	{
		super.getSourceInfo().code = "0xE307214C";
		super.getSourceInfo().description = "0xA1E8103F4D628F65A3EACB01C8710DA8CFEECB21542160AECBE2A5";
		
	}
	
}
