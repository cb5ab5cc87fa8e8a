package unnamed;

public final class UserListFormParser extends TextListTitleSource {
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
	public UserListFormParser() {
		this.textFilter.addExcludes(this.removedTags.excludes);
		
		this.bodyBounds.startTags = this.contentRules.getStartTags();
		this.bodyBounds.endTags = this.contentRules.getEndTags();
		
		this.sourceInfo.code = "0x1B26426295";
		this.sourceInfo.description = "0x104E7695A8CCA9FB26426295A961";
	}
}
