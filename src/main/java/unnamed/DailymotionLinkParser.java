package unnamed;

public final class DailymotionLinkParser extends TextListTitleSource {
	public DailymotionLinkParser() {
		this.sourceInfo.code = "0xB8CB";
		this.sourceInfo.description = "0xBAE8103F42664389C8E207364C6097AEC6E7A5";
	}
}
