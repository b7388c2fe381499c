/*
 * Task run through an ActivityWatcher that hands an app id and the callback to the watcher's
 * client to fetch maximum user properties, and passes null to the callback when handleFailure
 * runs.
 */
package unnamed;

public final class MaxUserPropertiesTask extends ActivityWatcher.Callback {

  public final String appId;
  public final ResultCallback3 callback;
  public final ActivityWatcher service;

  public MaxUserPropertiesTask(ActivityWatcher watcher, String appId, ResultCallback3 callback) {
    watcher.super(true);
    this.service = watcher;
    this.appId = appId;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    service.client.getMaxUserProperties(appId, callback);
  }

  @Override
  public final void handleFailure() {
    callback.onResult(null);
  }
}
