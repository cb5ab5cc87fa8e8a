package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TagList{
	public List tags;
	
	public TagList(){
		tags = new ArrayList();
	}
	
	public TagList(String[] includes) {
		tags = new ArrayList();
		tags.addAll(Arrays.asList(includes));
	}
	
	public TagList(String[] includes, String[] excludes) {
		tags = new ArrayList();
		if (includes != null)
			tags.addAll(Arrays.asList(includes));
		// each tag is added both as is and with a "##" prefix
		for (int i=0; i<excludes.length; i++){
			String currentExclude = excludes[i];
			tags.add(currentExclude);
			tags.add("##" + currentExclude);
		}
	}
}
