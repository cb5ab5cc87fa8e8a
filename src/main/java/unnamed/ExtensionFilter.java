/*
 * Holds the marker, fragment and media-type string lists that a source hands out through its
 * start, end, excluded and required getters, plus two flags. Constructors copy the given arrays
 * into fresh ArrayLists. Only the four- and five-array forms seed excludedFragments with the
 * built-in defaults, ahead of the caller's entries. Each getter runs every stored string through
 * StringCodec.decodeOffsetString and writes the result back into the same list. It then returns
 * that live list, so callers see and can change this object's state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExtensionFilter {

	public List startMarkers;
	public List endMarkers;
	public List requiredFragments;
	/**
	 * Built-in exclusions, copied in only by the two constructors that take excluded fragments;
	 * the other constructors leave excludedFragments empty.
	 */
	private String[] defaultExcludedFragments = new String[] {".pdf", ".ico", ".jpg", "timestamp", ".blogs.", ".blog"};
	private List excludedFragments;
	public List mediaTypes;
	public boolean cleanDeezer;
	public boolean useFullBody;
	private StringCodec decoder;

	public ExtensionFilter() {
		startMarkers = new ArrayList();
		endMarkers = new ArrayList();
		requiredFragments = new ArrayList();
		excludedFragments = new ArrayList();
		mediaTypes = new ArrayList();
		cleanDeezer = false;
		useFullBody = false;
		decoder = new StringCodec();
	}
	
	/**
	 * Neither array may be null, since Arrays.asList is called on each directly; the useFullBody
	 * argument overrides the false default set above.
	 */
	public ExtensionFilter(String[] startMarkers, String[] endMarkers, boolean useFullBody) {
		this.startMarkers = new ArrayList();
		this.endMarkers = new ArrayList();
		requiredFragments = new ArrayList();
		excludedFragments = new ArrayList();
		mediaTypes = new ArrayList();
		cleanDeezer = false;
		this.useFullBody = false;
		decoder = new StringCodec();
		
		this.startMarkers.addAll(Arrays.asList(startMarkers));
		this.endMarkers.addAll(Arrays.asList(endMarkers));
		this.useFullBody = useFullBody;
	}

	public ExtensionFilter(String[] startMarkers, String[] endMarkers) {
		this.startMarkers = new ArrayList();
		this.endMarkers = new ArrayList();
		requiredFragments = new ArrayList();
		this.excludedFragments = new ArrayList();
		mediaTypes = new ArrayList();
		cleanDeezer = false;
		useFullBody = false;
		decoder = new StringCodec();

		this.startMarkers.addAll(Arrays.asList(startMarkers));
		this.endMarkers.addAll(Arrays.asList(endMarkers));
	}

	/**
	 * startMarkers, endMarkers and excludedFragments must be non-null; only requiredFragments is
	 * checked. Exclusions end up as the six defaults followed by the caller's, so passing {".gif"}
	 * gives seven entries with ".gif" last.
	 */
	public ExtensionFilter(String[] startMarkers, String[] endMarkers, String[] requiredFragments, String[] excludedFragments) {
		this.startMarkers = new ArrayList();
		this.endMarkers = new ArrayList();
		this.requiredFragments = new ArrayList();
		this.excludedFragments = new ArrayList();
		mediaTypes = new ArrayList();
		cleanDeezer = false;
		useFullBody = false;
		decoder = new StringCodec();

		this.startMarkers.addAll(Arrays.asList(startMarkers));
		this.endMarkers.addAll(Arrays.asList(endMarkers));
		if (requiredFragments != null)
			this.requiredFragments.addAll(Arrays.asList(requiredFragments));
		this.excludedFragments.addAll(Arrays.asList(defaultExcludedFragments));
		this.excludedFragments.addAll(Arrays.asList(excludedFragments));
	}
	
	/**
	 * Any array may be null and is then skipped, but excludedFragments still gets the six
	 * defaults. An all-null call yields six exclusions and four empty lists.
	 */
	public ExtensionFilter(String[] startMarkers, String[] endMarkers, String[] requiredFragments, String[] excludedFragments, String[] mediaTypes) {
		this.startMarkers = new ArrayList();
		this.endMarkers = new ArrayList();
		this.requiredFragments = new ArrayList();
		this.excludedFragments = new ArrayList();
		this.mediaTypes = new ArrayList();
		cleanDeezer = false;
		useFullBody = false;
		decoder = new StringCodec();

		if (startMarkers != null)
			this.startMarkers.addAll(Arrays.asList(startMarkers));
		if (endMarkers != null)
			this.endMarkers.addAll(Arrays.asList(endMarkers));
		if (requiredFragments != null)
			this.requiredFragments.addAll(Arrays.asList(requiredFragments));
		this.excludedFragments.addAll(Arrays.asList(defaultExcludedFragments));
		if (excludedFragments != null)
			this.excludedFragments.addAll(Arrays.asList(excludedFragments));
		if (mediaTypes != null)
			this.mediaTypes.addAll(Arrays.asList(mediaTypes));
	}
	
	public List getStartMarkers() {
		// The loop tests for null on each pass, so a list set to null through the public field is
		// returned as null instead of throwing. Decoded values replace the stored ones, and the
		// field itself is returned, not a copy.
		for (int i=0; startMarkers != null && i<startMarkers.size(); i++) 
			startMarkers.set(i, decoder.decodeOffsetString((String)startMarkers.get(i)));
		return startMarkers;
	}

	public List getEndMarkers() {
		for (int i=0; endMarkers != null && i<endMarkers.size(); i++) 
			endMarkers.set(i, decoder.decodeOffsetString((String)endMarkers.get(i)));
		return endMarkers;
	}

	public List getRequiredFragments() {
		for (int i=0; requiredFragments != null && i<requiredFragments.size(); i++) 
			requiredFragments.set(i, decoder.decodeOffsetString((String)requiredFragments.get(i)));
		return requiredFragments;
	}

	public List getMediaTypes() {
		for (int i=0; mediaTypes != null && i<mediaTypes.size(); i++) 
			mediaTypes.set(i, decoder.decodeOffsetString((String)mediaTypes.get(i)));
		return mediaTypes;
	}

	public List getExcludedFragments() {
		for (int i=0; excludedFragments != null && i<excludedFragments.size(); i++) 
			excludedFragments.set(i, decoder.decodeOffsetString((String)excludedFragments.get(i)));
		return excludedFragments;
	}

	/**
	 * Appends after whatever is already there, defaults included, without removing duplicates.
	 */
	public void addExcludedFragments(List all) {
		excludedFragments.addAll(all);
	}
	
}
