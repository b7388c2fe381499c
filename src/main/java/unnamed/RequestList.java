package unnamed;

import java.util.List;

/**
 * The name and marker arguments are ignored; only the list is kept, and it is kept as given, not
 * copied.
 */
public final class RequestList {
    public final List<RequestItem> items;

    public RequestList(String name, List items, RequestListMarker marker) {
        this.items = items;
    }
}
