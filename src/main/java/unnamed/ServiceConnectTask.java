/*
 * Completes a pending connection to the remote measurement service. Under the lock on the
 * connection state, it clears the connecting flag. If the helper is not already connected, it
 * installs the given service, signals the connection and starts a session; otherwise the given
 * service is ignored.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectTask implements Runnable {
    public final ConnectionState connection;
    public final MeasurementServiceInterface service;

    @Override
    public final void run() {
        // Taking the lock on the connection object serializes this with other code that locks it,
        // and connecting becomes false on both paths.
        synchronized (connection) {

            // no longer connecting
            connection.connecting = false;
            // check if connected
            boolean connected= connection.helper.isServiceConnected();
            if (!connected) {
                connection.helper.getLogger().info.log("Connected to remote service");
                MeasurementHelper helper = connection.helper;
                MeasurementServiceInterface service = this.service;
                helper.checkInitialized();
                // check nullability
                Preconditions.checkNotNull(service);
                // set service
                helper.service = service;
                // notify remote service connected
                helper.onServiceConnected();

                // The session starts only after the service is installed and onServiceConnected
                // has run.
                helper.startSession();
            }

        }
    }

    public ServiceConnectTask(ConnectionState connection, MeasurementServiceInterface service) {
        this.connection = connection;
        this.service = service;
    }
}
