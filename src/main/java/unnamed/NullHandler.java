/*
 * ConfigHandler whose handle method throws a NullPointerException for any config.
 */
package unnamed;

public final class NullHandler implements ConfigHandler {
    public final void handle(HttpClientBuilder config) {
        throw null;
    }
}
