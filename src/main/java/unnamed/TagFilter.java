/*
 * Collects tag markers to exclude; the array constructor starts from four defaults, then appends
 * caller tags, while the no-argument one starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TagFilter {

	public List excludes;
	private String[] defaultExcludes = new String[] {"<aside", "</aside>", "<style", "</style"};
	
	public TagFilter(){
		excludes = new ArrayList();
	}
	
	public TagFilter(String[] excludeTags) {
		excludes = new ArrayList();
		excludes.addAll(Arrays.asList(defaultExcludes));
		excludes.addAll(Arrays.asList(excludeTags));
	}
	
	/**
	 * Appends values without removing duplicates.
	 */
	public void addExcludes(List values){
		excludes.addAll(values);
	}
	
}
