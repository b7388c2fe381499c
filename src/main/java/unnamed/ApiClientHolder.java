package unnamed;

/**
 * Holds two API clients together with their settings.
 */
public final class ApiClientHolder<O extends ApiOptions> {
    public final ApiClient<O> primaryClient;
    public final ApiClient<O> secondaryClient;
    public final ClientSettings settings;

    public ApiClientHolder(ApiClient<O> primaryClient, ApiClient<O> secondaryClient, ClientSettings settings) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
        this.settings = settings;
    }
}
