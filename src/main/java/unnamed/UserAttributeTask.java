/*
 * Runnable that passes a user attribute, or null in its place when omitAttribute is true, plus the
 * app metadata to the client's current MeasurementService, then calls afterServiceCall. If the
 * client has no service at run time, it logs an error and returns without sending and without
 * calling afterServiceCall.
 */
package unnamed;

public final class UserAttributeTask implements Runnable {
    public final boolean omitAttribute;
    public final UserAttribute attribute;
    public final AppMetadata appMetadata;
    public final ServiceClient client;

    public UserAttributeTask(ServiceClient client, boolean omitAttribute, UserAttribute attribute, AppMetadata appMetadata) {
        this.client = client;
        this.omitAttribute = omitAttribute;
        this.attribute = attribute;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        ServiceClient client = this.client;
        // service is read once so that the null check and the send use the same reference.
        MeasurementService service = client.service;
        if (service == null) {
            client.logger().error.log("Discarding data. Failed to set user attribute");
            return;
        }
        client.sendToService(service, this.omitAttribute ? null : this.attribute, this.appMetadata);
        this.client.afterServiceCall();
    }
}
