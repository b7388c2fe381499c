package unnamed;

import android.telephony.TelephonyManager;

/**
 * The device facts the promo flow reads, taken from the TelephonyManager.
 */
public final class DeviceInfo {
    public final TelephonyManager telephonyManager;

    public DeviceInfo(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }
}
