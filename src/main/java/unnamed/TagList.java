/*
 * Holds the string list that sources return from getReplacements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TagList{
	public List tags;
	
	public TagList(){
		tags = new ArrayList();
	}
	
	public TagList(String[] pairs) {
		tags = new ArrayList();
		tags.addAll(Arrays.asList(pairs));
	}
	
	/**
	 * pairs may be null but markedTags may not; pairs {"a"} with markedTags {"b"} give ["a", "b",
	 * "##b"].
	 */
	public TagList(String[] pairs, String[] markedTags) {
		tags = new ArrayList();
		if (pairs != null)
			tags.addAll(Arrays.asList(pairs));
		// each tag is added both as is and with a "##" prefix
		for (int i=0; i<markedTags.length; i++){
			String markedTag = markedTags[i];
			tags.add(markedTag);
			tags.add("##" + markedTag);
		}
	}
}
