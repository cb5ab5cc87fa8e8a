/*
 * Sets up a list source entirely from fixed values, copying filter markers, a query value, cleaner
 * tags, body bounds and source details into inherited fields.
 */
package unnamed;

public final class HtmlSourceConfig extends ListSource {

	private ExtensionFilter linkFilter = new ExtensionFilter(new String[]{
		"0x93E1DD" }, new String[]{
		"0xD7EC473351" }, null, null, null);

	private String pageUrl = "0x8BB9DBF9D5EC0E789ABC85EB0923402F89B786FB0020476695A8CFEEDA3E1C26546BDFB6DBE3583E53";

	private TagList replacements = new TagList(new String[]{
		"<div class=\"info\">",
		"#*" });

	private TagPairConfig contentRules = new TagPairConfig(new String[]{
		"0x5782B9D9EECB3F44648BAAD9EC03220F" }, new String[]{
		"0xCA2F4E659C" });

	/**
	 * Field initializers run before this body, so every helper object already exists when its
	 * markers and tags are read here.
	 */
	public HtmlSourceConfig() {
		linkBounds.endMarkers = linkFilter.getEndMarkers();
		linkBounds.startMarkers = linkFilter.getStartMarkers();
		query.setValue(pageUrl);
		cleaner.tags = replacements.tags;
		// Body start and end tags both come from the same contentRules object.
		bodyBounds.startTags = contentRules.getStartTags();
		bodyBounds.endTags = contentRules.getEndTags();
		sourceInfo.code = "0xEB092340";
		sourceInfo.url = "0x0D2B456287";
		sourceInfo.description = "0xDC0A3251648865A9E20D29486097AD4FFA10220F4F98A240FB043E5466438BD9EA09204E718BA4C5EECB0E426488B8DAE20D2944";
	}
}
