package unnamed;

public final class SimpleEntryEight extends TextListSource {

	public SimpleEntryEight() {
		super();
		source.code = "0xB8D1";
	}
}
