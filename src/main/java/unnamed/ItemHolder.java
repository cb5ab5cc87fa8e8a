package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the {@link FeedItem} instances added to it.
 */
public final class ItemHolder {
    public List items;

    public ItemHolder() {
        items = new ArrayList<>(1);
    }

    /**
     * Adds a {@link FeedItem} to the list of items.
     *
     * @param item the {@link FeedItem} instance to add
     */
    public final void addItem(FeedItem item) {
        items.add(item);
    }
}
