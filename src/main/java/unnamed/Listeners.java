package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Listeners {

    public List items = new ArrayList(1);

    public final void addItem(final NewsItem item)
    {
        this.items.add(item);
    }
}
