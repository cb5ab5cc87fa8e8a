package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExtensionFilter {

	public List extensions;
	public List names;
	public List suffixes;
	private String[] defaultBlocked = new String[] {".pdf", ".ico", ".jpg", "timestamp", ".blogs.", ".blog"};
	private List blocked;
	public List paths;
	public boolean caseSensitive;
	public boolean recursive;
	private StringCodec decoder;

	public ExtensionFilter() {
		extensions = new ArrayList();
		names = new ArrayList();
		suffixes = new ArrayList();
		blocked = new ArrayList();
		paths = new ArrayList();
		caseSensitive = false;
		recursive = false;
		decoder = new StringCodec();
	}
	
	public ExtensionFilter(String[] extensions, String[] names, boolean recursive) {
		this.extensions = new ArrayList();
		this.names = new ArrayList();
		suffixes = new ArrayList();
		blocked = new ArrayList();
		paths = new ArrayList();
		caseSensitive = false;
		this.recursive = false;
		decoder = new StringCodec();
		
		this.extensions.addAll(Arrays.asList(extensions));
		this.names.addAll(Arrays.asList(names));
		this.recursive = recursive;
	}

	public ExtensionFilter(String[] extensions, String[] names) {
		this.extensions = new ArrayList();
		this.names = new ArrayList();
		suffixes = new ArrayList();
		this.blocked = new ArrayList();
		paths = new ArrayList();
		caseSensitive = false;
		recursive = false;
		decoder = new StringCodec();

		this.extensions.addAll(Arrays.asList(extensions));
		this.names.addAll(Arrays.asList(names));
	}

	public ExtensionFilter(String[] extensions, String[] names, String[] suffixes, String[] blocked) {
		this.extensions = new ArrayList();
		this.names = new ArrayList();
		this.suffixes = new ArrayList();
		this.blocked = new ArrayList();
		paths = new ArrayList();
		caseSensitive = false;
		recursive = false;
		decoder = new StringCodec();

		this.extensions.addAll(Arrays.asList(extensions));
		this.names.addAll(Arrays.asList(names));
		if (suffixes != null)
			this.suffixes.addAll(Arrays.asList(suffixes));
		this.blocked.addAll(Arrays.asList(defaultBlocked));
		this.blocked.addAll(Arrays.asList(blocked));
	}
	
	public ExtensionFilter(String[] extensions, String[] names, String[] suffixes, String[] blocked, String[] paths) {
		this.extensions = new ArrayList();
		this.names = new ArrayList();
		this.suffixes = new ArrayList();
		this.blocked = new ArrayList();
		this.paths = new ArrayList();
		caseSensitive = false;
		recursive = false;
		decoder = new StringCodec();

		if (extensions != null)
			this.extensions.addAll(Arrays.asList(extensions));
		if (names != null)
			this.names.addAll(Arrays.asList(names));
		if (suffixes != null)
			this.suffixes.addAll(Arrays.asList(suffixes));
		this.blocked.addAll(Arrays.asList(defaultBlocked));
		if (blocked != null)
			this.blocked.addAll(Arrays.asList(blocked));
		if (paths != null)
			this.paths.addAll(Arrays.asList(paths));
	}
	
	public List getExtensions() {
		for (int i=0; extensions != null && i<extensions.size(); i++) 
			extensions.set(i, decoder.decodeOffsetString((String)extensions.get(i)));
		return extensions;
	}

	public List getNames() {
		for (int i=0; names != null && i<names.size(); i++) 
			names.set(i, decoder.decodeOffsetString((String)names.get(i)));
		return names;
	}

	public List getSuffixes() {
		for (int i=0; suffixes != null && i<suffixes.size(); i++) 
			suffixes.set(i, decoder.decodeOffsetString((String)suffixes.get(i)));
		return suffixes;
	}

	public List getPaths() {
		for (int i=0; paths != null && i<paths.size(); i++) 
			paths.set(i, decoder.decodeOffsetString((String)paths.get(i)));
		return paths;
	}

	public List getBlocked() {
		for (int i=0; blocked != null && i<blocked.size(); i++) 
			blocked.set(i, decoder.decodeOffsetString((String)blocked.get(i)));
		return blocked;
	}

	public void addBlocked(List all) {
		blocked.addAll(all);
	}
	
}
