/*
 * Builds two single-shot streams from the scan screen's inputs. Nothing is subscribed here, and
 * each output starts working only when the screen subscribes to it. The two outputs are
 * independent, so a code and a cancel can both be emitted.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.Subject;

/**
 * The machine QR code scan screen's logic: the first non-blank scanned code is the screen's result
 * (qrCodeSignal); a denied camera permission or a close click cancels the scan (cancelSignal).
 */
public final class MachineQrCodeScanViewModel {

    public final Observable<Object> cancelSignal;
    public final Observable<String> qrCodeSignal;

    /**
     * @param status         the scanned texts, as the scanner reads them
     * @param scanEvents     emits when scanning cannot go on (camera permission denied)
     * @param continueEvents emits when the user leaves the scan (close button)
     */
    public MachineQrCodeScanViewModel(Subject<String> status, Subject<Object> scanEvents, Observable<Object> continueEvents) {
        // Whichever comes first, a permission denial or a close click, ends the stream, and later
        // events are ignored.
        this.cancelSignal = Observable.merge(scanEvents, continueEvents).take(1);
        this.qrCodeSignal = status
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String code) {
                        // Trimming happens before the blank check, so "  " is dropped while " A1 "
                        // is emitted as "A1".
                        return code.trim();
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String code) {
                        return !code.isEmpty();
                    }
                })
                .take(1);
    }
}
