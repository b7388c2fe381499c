package unnamed;

import android.content.Context;

/**
 * API 客户端
 */
public final class ApiClient<O extends ApiBuilder.ApiOptions> extends ApiClientBase<O> {

  /**
   * Adds nothing to ApiClientBase and only fixes the options type.
   */
  public ApiClient(Context context, ApiBuilder<O> apiBuilder, O options, ClientSettings clientSettings) {
    super(context, apiBuilder, options, clientSettings);
  }
}
