/*
 * Configures a JsonTitleSource by setting its inherited source metadata and query value at
 * construction.
 */
package unnamed;

public final class DeezerSource extends JsonTitleSource 
{
	public DeezerSource () {
		sourceInfo.code = "0xB8D1";
		sourceInfo.url = "0xDAF30F";
		sourceInfo.description = "Source Deezer";
		query.setValue ("0xADDBFD1B30192042A6D7E2C92144669DAAD9A70E2C4C2096AAC8FB0E250E7595A6CAE4CAFC503E48768DE5042A4875507797"); 
	}
}
