/*
 * Immutable holder for two ApiClient instances of the same options type plus one
 * GoogleApi.Settings. The constructor stores the references as given, with no checks.
 */
package unnamed;
import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.api.GoogleApi;

/**
 * Holds two API clients together with their settings.
 */
public final class ApiClientHolder<O extends ApiOptions> {
    public final ApiClient<O> primaryClient;
    public final ApiClient<O> secondaryClient;
    public final GoogleApi.Settings settings;

    public ApiClientHolder(ApiClient<O> primaryClient, ApiClient<O> secondaryClient, GoogleApi.Settings settings) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
        this.settings = settings;
    }
}
