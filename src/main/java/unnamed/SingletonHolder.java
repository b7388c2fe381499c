/*
 * Holds a shared HolderState in a volatile static field, so writes are visible across threads.
 */
package unnamed;

public final class SingletonHolder {
    public static volatile HolderState instance = new HolderState(null);
}
