/*
 * A timer task that prepares the tracker's host, sends engagement with both flags false, then
 * starts a session with the configured session timeout.
 */
package unnamed;

public final class SessionStartTask extends Timer {
  public SessionStartTask(ScreenEngagementTracker novel, TaskScheduler sch) {
    super(sch);
    owner = novel;
  }

  public final ScreenEngagementTracker owner;

  @Override
  public final void run() {
    ScreenEngagementTracker novel = this.owner;
    novel.host.prepare();
    novel.sendEngagement(false, false);
    novel.host.getSessionTracker().startSession(novel.host.config.sessionTimeout.value());
  }
}
