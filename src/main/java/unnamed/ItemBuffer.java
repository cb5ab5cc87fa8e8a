/*
 * Wraps a raw, untyped list that each constructor initializes to a new empty ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemBuffer {
    private List items;

    public ItemBuffer() {
        this.items = new ArrayList();
    }

    public ItemBuffer(String text) {
        this.items = new ArrayList();
        this.items.clear();
    }
}
