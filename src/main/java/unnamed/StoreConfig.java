package unnamed;

public final class StoreConfig {
    public final Splitter listener;
    public final Store defaultStore;
    public final int maxSize;

    public StoreConfig(Splitter pageListener) {
        Store emptyStore = EmptyStore.INSTANCE;
        int maxSize = Integer.MAX_VALUE;
        this.listener = pageListener;
        this.defaultStore = emptyStore;
        this.maxSize = maxSize;
    }
}
