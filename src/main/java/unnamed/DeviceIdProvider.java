/*
 * A single-method source of the device id string.
 */
package unnamed;

/**
 * Gives the id of this device, read by the promo code lookup on each call.
 */
public interface DeviceIdProvider {
    String getDeviceId();
}
