/*
 * Request task whose timeouts come from an optional TimeoutConfig: with none set, connecting
 * allows 8000 and reading uses the base class value; once set, both come from the config.
 */
package unnamed;

import android.content.Context;

public class TimedRequestHandler extends BaseRequestTask<ResponseData> {

  @Override
  public int getConnectTimeout() {
    return (timeoutConfig == null) ? 8000 : timeoutConfig.connectTimeout;
  }

  public TimeoutConfig timeoutConfig;

  public TimedRequestHandler(Context context, RequestQueue requestQueue,
      TimeSource timeSource, AnalyticsFileStore storage) {
    super(context, requestQueue, timeSource, storage, 100);
  }

  @Override
  public int getReadTimeout() {
    return (timeoutConfig == null) ? super.getReadTimeout() : timeoutConfig.readTimeout;
  }
}
