/*
 * Sends the current screen to the connected screen service when run. Without a service it logs an
 * error and returns. A null ScreenInfo sends a zero timestamp and null names. Only a call that
 * goes through reaches onServiceUsed, and a RemoteException is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class SendScreenTask implements Runnable {
    public final SessionHost host;
    public final ScreenInfo screenInfo;

    public SendScreenTask(SessionHost host, ScreenInfo screenInfo) {
        this.host = host;
        this.screenInfo = screenInfo;
    }

    @Override
    public final void run() {
        SessionHost host = this.host;
        ScreenService screenService = host.screenService;
        if (screenService == null) {
            host.getLogger().error.log("Failed to send current screen to service");
            return;
        }
        try {
            if (screenInfo == null) {
                // Every call passes the package name of the host's context.
                screenService.sendCurrentScreen(0, (String) null, (String) null, host.runtime.context.getPackageName());
            } else {
                screenService.sendCurrentScreen(screenInfo.timestamp, screenInfo.name, screenInfo.className, host.runtime.context.getPackageName());
            }
            // Reached only when the remote call returned without throwing.
            this.host.onServiceUsed();
        } catch (RemoteException e) {
            this.host.getLogger().error.log("Failed to send current screen to the service", e);
        }
    }
}
