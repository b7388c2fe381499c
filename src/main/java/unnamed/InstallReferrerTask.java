/*
 * Reports the install referrer for this app's package: the reporter is read from the service when
 * the task runs, a missing one is logged as a warning, and otherwise the service is prepared
 * before the package name is reported.
 */
package unnamed;

public final class InstallReferrerTask
    implements Runnable
{

    public final ReporterContext tracker;
    public final ReferrerService manager;

    public InstallReferrerTask(ReferrerService referrerService, ReporterContext reporterContext)
    {
        manager = referrerService;
        tracker = reporterContext;
    }

    @Override
    public final void run()
    {
        InstallReferrerReporter reporter = manager.installReferrerReporter;
        if (reporter == null)
        {
            tracker.warningLog.log("Install Referrer Reporter is null");
            return;
        }
        reporter.service.prepare();
        reporter.reportReferrer(reporter.service.context.getPackageName());
    }
}
