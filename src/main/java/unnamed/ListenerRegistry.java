/*
 * Sends one event to every listener in the public list through a Notifier the caller supplies,
 * calling onStart once first even when the list is empty.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds listeners and hands each of them to a notifier; listeners may be added or removed while a
 * dispatch runs.
 */
public final class ListenerRegistry {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    /**
     * Delivers one event: the notifier is told it starts, then is given every listener in turn.
     */
    public void dispatch(Notifier notifier) {
        notifier.onStart();
        // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added during this loop
        // waits for the next dispatch, and a listener added twice is notified twice.
        for (Object listener : listeners) {
            notifier.notifyListener(listener);
        }
    }

    public interface Notifier {
        void onStart();

        void notifyListener(Object listener);
    }
}
