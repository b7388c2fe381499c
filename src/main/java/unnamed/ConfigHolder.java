/*
 * Pairs a config source with the shared default policy and a limit of Integer.MAX_VALUE, which
 * leaves it effectively unbounded.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigSource source;
    public final ConfigPolicy policy;
    public final int limit;

    public ConfigHolder(ConfigSource source) {
        DefaultConfigPolicy defaultPolicy = DefaultConfigPolicy.instance;
        this.source = source;
        this.policy = defaultPolicy;
        this.limit = Integer.MAX_VALUE;
    }
}
