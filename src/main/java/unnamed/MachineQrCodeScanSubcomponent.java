package unnamed;

import com.renrirex.freestyle.feature.scan.MachineQrCodeScanActivity;

/**
 * Injector for the machine QR code scan screen, built by the nested factory.
 */
public interface MachineQrCodeScanSubcomponent extends ComponentInjector<MachineQrCodeScanActivity> {
  interface MachineQrCodeScanSubcomponentBuilder extends ComponentInjector.Factory<MachineQrCodeScanActivity> {
  }
}
