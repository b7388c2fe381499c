/*
 * An immutable holder of a single string, set once in the constructor.
 */
package unnamed;

/**
 * Where the directions service is reached: the base URL its requests are sent to.
 */
public final class TokenStore {
    public final String baseUrl;

    public TokenStore(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
