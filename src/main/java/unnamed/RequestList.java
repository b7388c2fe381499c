/*
 * Holds a list of RequestItem; the constructor keeps the very list it is given, so later changes
 * to that list show through items.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestList {
    public final List<RequestItem> items;

    public RequestList(String name, List items, DefaultConstructorMarker marker) {
        this.items = items;
    }
}
