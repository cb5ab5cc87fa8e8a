/*
 * Holds the request settings of a source: a raw address value, an action kind, option strings, a
 * required argument count, an encoding, a suffix and a list of values. Constructors start from
 * empty lists, UTF-8 and a count of zero, then overwrite these with what they are given. The
 * address and values are stored raw and passed through StringCodec.decodeOffsetString on read.
 * getValue decodes the address on each call, and getValues decodes the values in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SourceDescriptor{

	public List options;
	public int requiredCount;
	public String kind;
	private String value;
	public String encoding;
	private List values;
	public String suffix;
	private StringCodec decoder;
	
	public SourceDescriptor(){
		options = new ArrayList();
		requiredCount = 0;
		encoding = "UTF-8";
		values = new ArrayList();
		suffix = "";
		decoder = new StringCodec();
	}

	public SourceDescriptor(String value, String kind, String[] options){
		this.options = new ArrayList();
		requiredCount = 0;
		encoding = "UTF-8";
		values = new ArrayList();
		suffix = "";
		decoder = new StringCodec();

		this.value = value;
		this.kind = kind;
		if (options != null)
			this.options.addAll(Arrays.asList(options));
		requiredCount = 0;
	}

	public SourceDescriptor(String value, String kind, String[] options, int requiredCount) {
		this.options = new ArrayList();
		this.requiredCount = 0;
		encoding = "UTF-8";
		values = new ArrayList();
		suffix = "";
		decoder = new StringCodec();

		this.value = value;
		this.kind = kind;
		if (options != null)
			this.options.addAll(Arrays.asList(options));
		this.requiredCount = requiredCount;
	}

	/**
	 * Unlike its siblings, this form needs a non-null options array, and a null encoding replaces
	 * the UTF-8 default.
	 */
	public SourceDescriptor(String value, String kind, String[] options, String encoding) {
		this.options = new ArrayList();
		this.requiredCount = 0;
		this.encoding = "UTF-8";
		this.values = new ArrayList();
		this.suffix = "";
		this.decoder = new StringCodec();

		this.value = value;
		this.kind = kind;
		this.options.addAll(Arrays.asList(options));
		this.encoding = encoding;
	}

	public SourceDescriptor(String value, String kind, String[] options, int requiredCount, String encoding) {
		this.options = new ArrayList();
		this.requiredCount = 0;
		this.encoding = "UTF-8";
		this.values = new ArrayList();
		this.suffix = "";
		this.decoder = new StringCodec();

		this.value = value;
		this.kind = kind;
		if (options != null)
			this.options.addAll(Arrays.asList(options));
		this.requiredCount = requiredCount;
		this.encoding = encoding;
	}

	/**
	 * values must be non-null. Arrays.asList gives a fixed-size list backed by the array, so
	 * getValues can replace entries, writing through to the caller's array, but the list cannot
	 * grow.
	 */
	public SourceDescriptor(String value, String kind, String[] options, int requiredCount, String[] values){
		this.options = new ArrayList();
		this.requiredCount = 0;
		encoding = "UTF-8";
		this.values = new ArrayList();
		this.suffix = "";
		this.decoder = new StringCodec();

		this.value = value;
		this.kind = kind;
		if (options != null)
			this.options.addAll(Arrays.asList(options));
		this.requiredCount = requiredCount;
		this.values = Arrays.asList(values);
	}

	/**
	 * Only this form keeps UTF-8 when the encoding passed is null.
	 */
	public SourceDescriptor(String value, String kind, String[] options, int requiredCount, String encoding, String[] values) {
		this.options = new ArrayList();
		this.requiredCount = 0;
		this.encoding = "UTF-8";
		this.values = new ArrayList();
		this.suffix = "";
		this.decoder = new StringCodec();
		
		this.value = value;
		this.kind = kind;
		if (options != null)
			this.options.addAll(Arrays.asList(options));
		this.requiredCount = requiredCount;
		if (encoding != null)
			this.encoding = encoding;
		this.values = Arrays.asList(values);
	}
	
	public String getValue() {
		return decoder.decodeOffsetString(value);
	}

	public void setValue(String value) {
		this.value = value;
		// Drops a lone "%1" option once the decoded new value has no "%1" to fill. Options ["%1"]
		// stay with value "a?q=%1" and are cleared with value "a".
		if (options.size() == 1 && ((String) options.get(0)).equals("%1") && getValue().indexOf("%1") == -1)
			options.clear();
	}
	
	public void addOptions(String[] opts){
		if (opts != null)
			options.addAll(Arrays.asList(opts));
	}
	
	public List getValues() {
		for (int i=0; i<values.size(); i++) 
			values.set(i, decoder.decodeOffsetString((String)values.get(i)));
		return values;
	}

	/**
	 * Copies into a new ArrayList, so later changes to the caller's list are not seen and the
	 * stored list can grow again; values must not be null.
	 */
	public void setValues(List values) {
		this.values = new ArrayList();
		this.values.addAll(values);
	}

}
