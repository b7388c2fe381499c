/*
 * Declares the Dagger Android injector for MachineQrCodeScanActivity, with an untyped factory and
 * one typed to that activity.
 */
package unnamed;

import dagger.android.AndroidInjector;

import com.renrirex.freestyle.feature.scan.MachineQrCodeScanActivity;

public interface MachineQrCodeScanSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {
  }

  interface MachineQrCodeScanSubcomponentBuilder extends AndroidInjector.Factory<MachineQrCodeScanActivity> {
  }
}
