/*
 * Reads the telephony device id on each call. When that result is null or empty, it returns a
 * random UUID held by the instance instead.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id of this device as the telephony service reports it. Where the service gives none (no
 * permission, no phone, newer Android), an id made once for this object stands in, so a taken
 * promo code is still recorded under a key of its own.
 */
public final class DeviceInfo implements DeviceIdProvider {
  private final TelephonyManager telephonyManager;
  /**
   * The fallback is made once per instance, so repeated calls on one object return the same id,
   * while a new instance gets a new one.
   */
  private final String fallbackId = UUID.randomUUID().toString();

  public DeviceInfo(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  @Override
  public String getDeviceId() {
    String id = readTelephonyId();
    return TextUtils.isEmpty(id) ? fallbackId : id;
  }

  @SuppressLint({"MissingPermission", "HardwareIds"})
  private String readTelephonyId() {
    if (telephonyManager == null) {
      return null;
    }
    // A missing permission or an unsupported device makes getDeviceId throw. Both exceptions
    // become null here, which leads to the fallback.
    try {
      return telephonyManager.getDeviceId();
    } catch (SecurityException | UnsupportedOperationException e) {
      return null;
    }
  }
}
