/*
 * Thin subclass of GoogleApi that passes the context, Api, options and settings it is given
 * straight to the GoogleApi constructor.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * API 客户端
 */
public final class ApiClient<O extends Api.ApiOptions> extends GoogleApi<O> {

  public ApiClient(Context context, Api<O> apiBuilder, O options, GoogleApi.Settings clientSettings) {
    super(context, apiBuilder, options, clientSettings);
  }
}
