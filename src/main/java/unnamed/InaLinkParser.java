package unnamed;

public final class InaLinkParser extends TextListTitleSource {
	public InaLinkParser() {
		this.sourceInfo.code = "0xB8C0";
		this.sourceInfo.description = "0xBAE8103F4266438EA5CAA5";
	}
}
