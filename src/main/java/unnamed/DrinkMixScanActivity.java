/*
 * Runs a scan flow for a drink mix: startQrScan remembers the mix and opens the machine QR
 * scanner, and a successful scanner result first saves the mix through the repository, then hands
 * the scanned code to the SDK for verification. The verification callback records the outcome in
 * the repository, reports it by toast and opens a confirmation screen on success. Subclasses
 * supply the SDK holder, the loading display and the onScanSucceeded hook, which each finished
 * branch calls after loading starts.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.widget.Toast;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.scan.MachineQrCodeScanActivity;
import com.renrirex.freestyle.feature.scan.ScanConfirmationActivity;

import java.lang.ref.WeakReference;

public abstract class DrinkMixScanActivity extends BaseActivity {
    public boolean isManual;
    public DrinkMix drinkMixScanned;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public abstract FreestyleSdkManager getComponent();

    public abstract void showLoading();

    public abstract void onScanSucceeded();

    public final void startQrScan(final DrinkMix drinkMix, final boolean isManual) {
        this.drinkMixScanned = drinkMix;
        this.isManual = isManual;
        // The mix and flag are kept in fields because the scanner's result arrives later through
        // onActivityResult, which matches request code 38366 to recognise this scan.
        startActivityForResult(MachineQrCodeScanActivity.Companion.createIntent(this), 38366);
    }

    public final void showMessage(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void release() {
        // Disposes any pending save subscription before the base release runs, so its consumer is
        // not invoked on a released activity.
        disposables.clear();
        super.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other request code or a cancelled scan falls through to
        // the base handling.
        if (requestCode == 38366 && resultCode == -1) {
            String capturedData = data.getStringExtra("qrCode");
            showLoading();

            // Keeping the subscription in disposables lets release or the failed-save branch
            // cancel it.
            disposables.add(
                ((BeverageRepository) drinksDao).createMix(drinkMixScanned)
                    .subscribe(new Consumer<Pair2>() {
                        @Override
                        public void accept(final Pair2 result) {
                            // A failed save ends the flow with its message; a saved mix goes on to the scanned code
                            if (result.isLeft) {
                                onScanSucceeded();
                                showMessage((String) result.first);
                                // Clears the subscriptions once the flow has ended.
                                disposables.clear();
                            } else {
                                verifyCapturedData(capturedData);
                            }
                        }
                    }));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void verifyCapturedData(final String capturedData) {
        FreestyleSdkManager component = getComponent();
        // The callback also gets the scanned code, because the repository calls it makes on
        // success need it.
        component.sdk.verifyQrCode(component.context, capturedData, new VerifyCallback(this, capturedData));
    }

    /**
     * Holds the activity only weakly so a pending SDK call does not keep a finished activity
     * alive; once it has been collected, both callbacks do nothing.
     */
    private static class VerifyCallback implements ConduitFreestyleSDK.VerifyQrCodeCallback {

        private WeakReference<DrinkMixScanActivity> reference;
        private String conduitCode;


        VerifyCallback(final DrinkMixScanActivity activity, final String conduitCode) {
            this.reference = new WeakReference<>(activity);
            this.conduitCode = conduitCode;
        }


        @Override
        public void onSuccess() {
            DrinkMixScanActivity activity = this.reference.get();
            if (activity != null) {
                activity.onScanSucceeded();
                BeverageRepository beverageRepo = (BeverageRepository) activity.drinksDao;


                // The code is first marked as being processed, then finished with SUCCESS, in that
                // order.
                beverageRepo.processSdkVerification(conduitCode);
                beverageRepo.finishSdkVerification(DrinkMixAction.ActionStatus.SUCCESS, conduitCode);

                activity.showMessage(activity.getString(R.string.qr_code_verification_request_accepted));
                // The machine took the drink: its confirmation shows the mix.
                ScanConfirmationActivity.launcher.startWithMix(activity, activity.drinkMixScanned);

            }
        }

        @Override
        public void onFailure(final Exception e) {
            DrinkMixScanActivity activity = this.reference.get();
            if (activity != null) {
                activity.onScanSucceeded();
                // Failure skips the repository updates and the confirmation screen, showing only
                // the parsed error text.
                activity.showMessage(activity.errorMessageParser.parse(e));
            }
        }
    }
}
