package unnamed;

public final class YouTubeLinkParser extends TextListTitleSource {
	public YouTubeLinkParser() {
		this.sourceInfo.code = "0xB8D0";
		this.sourceInfo.description = "0x326098B7CAEECB164E7697BAC9EEA5";
	}
}
