package unnamed;

public final class DeezerLinkParser extends TextListTitleSource {
	public DeezerLinkParser() {
		this.sourceInfo.code = "0xDAF302";
		this.sourceInfo.description = "0x104E7695A8CCA9EF22447B88B761";
	}
}
