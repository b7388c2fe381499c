/*
 * Holder with one final reference to the SetValueCallable, set at construction and never replaced.
 */
package unnamed;

/**
 * Holds the pending boolean write that SetValueObservable performs.
 */
public final class ValueWrapper {
    public final SetValueCallable source;

    public ValueWrapper(SetValueCallable source) {
        this.source = source;
    }
}
