/*
 * A Dagger factory that wraps the TelephonyManager from its provider in a new DeviceInfo on every
 * get(). Each returned instance therefore carries its own fallback id.
 */
package unnamed;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the device facts read from the TelephonyManager.
 */
public final class DeviceInfoProvider implements Factory {
    public final Provider<TelephonyManager> telephonyProvider;

    public DeviceInfoProvider(Provider<TelephonyManager> telephonyProvider) {
        this.telephonyProvider = telephonyProvider;
    }

    @Override
    public Object get() {
        DeviceInfo provided = new DeviceInfo(telephonyProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
