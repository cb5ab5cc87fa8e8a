/*
 * Two public raw lists, each presized for one element, that clear empties together in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultLists {
    public List entries = new ArrayList(1);
    public List links = new ArrayList(1);

    public final void clear() {
        this.entries.clear();
        this.links.clear();
    }
}
