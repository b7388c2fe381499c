/*
 * Checks both outputs of MachineQrCodeScanViewModel. qrCodeSignal emits the first code read and
 * then completes, and cancelSignal emits once and completes when the camera permission is denied.
 * The model takes scanned codes, denial events and a third source as subjects, so each test drives
 * it by pushing into them.
 */
package unnamed;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

/** The scan screen's result is the first code read; a denied camera or a close click cancels it. */
public class MachineQrCodeScanViewModelTest {

    @Test
    public void firstReadableCodeIsTheResult() {
        PublishSubject<String> scanned = PublishSubject.create();
        MachineQrCodeScanViewModel viewModel = new MachineQrCodeScanViewModel(scanned,
                PublishSubject.create(), PublishSubject.create());
        TestObserver<String> result = viewModel.qrCodeSignal.test();

        // The blank code is skipped and the next is emitted trimmed; the third is never seen
        // because the signal has already completed.
        scanned.onNext("  ");
        scanned.onNext(" FS7100-000123#4711 ");
        scanned.onNext("FS9100-000456#0815");

        result.assertValue("FS7100-000123#4711").assertComplete();
    }

    @Test
    public void deniedPermissionCancels() {
        PublishSubject<Object> denied = PublishSubject.create();
        MachineQrCodeScanViewModel viewModel = new MachineQrCodeScanViewModel(PublishSubject.<String>create(),
                denied, PublishSubject.create());
        TestObserver<Object> cancel = viewModel.cancelSignal.test();

        // Any value on the denial source counts, and Unit serves as a plain event.
        denied.onNext(kotlin.Unit.INSTANCE);

        cancel.assertValueCount(1).assertComplete();
    }
}
