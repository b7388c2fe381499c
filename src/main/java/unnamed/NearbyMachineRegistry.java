/*
 * A lazily made singleton holding the application context and one ListenerRegistry; getInstance
 * creates it, current only reads it.
 */
package unnamed;

import android.content.Context;

/**
 * The process-wide registry of proximity listeners. The proximity job dispatches each position it
 * finds machines around to the listeners registered here.
 */
public final class NearbyMachineRegistry {
    private static NearbyMachineRegistry instance;

    public final Context context;
    public final ListenerRegistry dispatcher = new ListenerRegistry();

    private NearbyMachineRegistry(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept; later calls return the same registry whatever context
     * they pass.
     */
    public static synchronized NearbyMachineRegistry getInstance(Context context) {
        if (instance == null) {
            // The application context is stored when there is one, so the singleton doesn't keep
            // an activity alive.
            instance = new NearbyMachineRegistry(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The registry made by the first getInstance call, or null before it. */
    public static synchronized NearbyMachineRegistry current() {
        return instance;
    }
}
