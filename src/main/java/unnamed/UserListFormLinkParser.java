package unnamed;

public final class UserListFormLinkParser extends TextListTitleSource {
	private TagFilter removedTags = new TagFilter(
			new String[] {"<form", "/form>",
			"<a class=\"usrlist_input_close", "</a>",
			"<span class=\"qte\">", "</span>",
			"<button", "/button>",
			"<a class=\"usrlist_select_close\"", "</a>",
			"<div class=\"usrlist_btn", "/div>",
			"<span>Ajouter", "/span>",
			"<select", "/select>"}
			);
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0x93E1DC"},
			new String[] {"0xACD72512"}
			);

	public UserListFormLinkParser() {
		this.textFilter.addExcludes(this.removedTags.excludes);
		this.bodyBounds.startTags = this.contentRules.getStartTags();
		this.bodyBounds.endTags = this.contentRules.getEndTags();
		
		this.sourceInfo.code = "0x3D486484B797";
		this.sourceInfo.description = "0xDC0A3251648865B7E20E2E51654F65C3EACB30C86D88A8DBE20A2B0F659865C4E80430E9";
	}
}
