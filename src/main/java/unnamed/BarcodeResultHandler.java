/*
 * Runs once a barcode has been decoded in the capture activity. It gives vibration and/or beep
 * feedback as the stored preferences choose. The captureEnabled flag lets only one result be
 * submitted, and later scans are dropped. For the accepted scan it stops the preview, logs the
 * code and its format, and returns them to the calling activity in an Intent before finishing.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

import android.content.Intent;
import android.os.Vibrator;

import com.sydenex.android.fssdk.internal.scanner.barcode.BarcodeCaptureActivity;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeResultHandler implements Runnable {
    public final BarcodeCaptureActivity.BarcodeListener holder;
    public final Barcode barcode;

    public BarcodeResultHandler(BarcodeCaptureActivity.BarcodeListener barcodeListener, Barcode barcodeResult) {
        this.holder = barcodeListener;
        this.barcode = barcodeResult;
    }

    @Override
    public void run() {
        Vibrator vibrator;
        FileLogger.Writer logger;
        StringBuilder sb;
        Intent data;
        StringBuilder sb2;
        String sb3;
        // Both preferences on gives both vibration and beep; the two else-if branches below cover
        // each one alone, and a missing preference counts as false.
        if (holder.activity.preferences.getBoolean(this.holder.activity.getResources().getString(R.string.key_vibrate), false) && this.holder.activity.preferences.getBoolean(this.holder.activity.getResources().getString(R.string.key_sound), false)) {
            logger = FileLogger.logger;
            sb2 = new StringBuilder();
            sb2.append("The userSelectedOption stored in preference is ");
            // R.string.key_vibrate is an int resource id, so the log shows that number and not the
            // preference's value.
            sb2.append(R.string.key_vibrate);
            logger.info(sb2.toString());
            // "vibrator" is the Context.VIBRATOR_SERVICE name; the service can be null, so
            // vibration is skipped in that case.
            vibrator = (Vibrator) this.holder.activity.getSystemService("vibrator");
            if (vibrator != null) {
                // Vibrates for 200 milliseconds.
                vibrator.vibrate(200);
            }
            logger = FileLogger.logger;
            sb = new StringBuilder();
            sb.append("The userSelectedOption stored in preference is ");
            sb.append(R.string.key_sound);
            sb3 = sb.toString();
            logger.info(sb3);
            this.holder.activity.playBeep();
        } else if (this.holder.activity.preferences.getBoolean(this.holder.activity.getResources().getString(R.string.key_vibrate), false)) {
            logger = FileLogger.logger;
            sb2 = new StringBuilder();
            sb2.append("The userSelectedOption stored in preference is ");
            sb2.append(R.string.key_vibrate);
            logger.info(sb2.toString());
            vibrator = (Vibrator) this.holder.activity.getSystemService("vibrator");
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        } else if (this.holder.activity.preferences.getBoolean(this.holder.activity.getResources().getString(R.string.key_sound), false)) {
            logger = FileLogger.logger;
            sb = new StringBuilder();
            sb.append("The userSelectedOption stored in preference is ");
            sb.append(R.string.key_sound);
            sb3 = sb.toString();
            logger.info(sb3);
            this.holder.activity.playBeep();
        }
        logger = FileLogger.logger;
        sb = new StringBuilder();
        sb.append("Check the current state if a request is already being submitted. The current value is ");
        sb.append(this.holder.activity.captureEnabled);
        sb3 = sb.toString();
        logger.info(sb3);
        // A true flag means a result has already been accepted, so this barcode is dropped without
        // changing the activity's result.
        if (this.holder.activity.captureEnabled) {
            FileLogger.logger.info("Submitting request was true so ignoring this scanned barcode");
            return;
        }
        FileLogger.logger.info("Submitting request was false so submitting the new barcode");
        // The flag is set before the result is built, so any callback that runs after this point
        // returns at the check above.
        this.holder.activity.captureEnabled = true;
        logger = FileLogger.logger;
        sb = new StringBuilder();
        sb.append("Setting submitting request as true in onBarcodeResult just before submitting the result");
        sb.append(this.holder.activity.captureEnabled);
        sb3 = sb.toString();
        logger.info(sb3);
        String string = this.barcode.rawValue;
        FileLogger.logger.debug((Object) ("The content of result is " + string));
        // The raw value is kept on the activity, and the log lines and the Intent below read it
        // from there.
        this.holder.activity.lastMessage = string;
        // The preview may be absent, so it is only stopped when present.
        if (this.holder.activity.preview != null) {
            this.holder.activity.preview.stop();
        }
        logger = FileLogger.logger;
        StringBuilder sb4 = new StringBuilder();
        sb4.append("Barcode Format :: ");
        sb4.append(this.barcode.format);
        logger.info(sb4.toString());
        logger = FileLogger.logger;
        StringBuilder sb5 = new StringBuilder();
        sb5.append("Barcode Value Format :: ");
        sb5.append(this.barcode.valueFormat);
        logger.info(sb5.toString());
        ApplicationFlowLogger.Companion.addMessage("VisionAPI", "ScannerSDK", String.format("", "Code scanned is " + this.holder.activity.lastMessage + " of type " + Helpers.formatName(this.barcode.format)), true);
        ApplicationFlowLogger.Companion.addMessage("ScannerSDK", "App", String.format("", "Code scanned is " + this.holder.activity.lastMessage + " of type " + Helpers.formatName(this.barcode.format)), true);
        // The three extras carry the scanned text, the format name from Helpers.formatName and a
        // fixed marker for a code-scan result.
        data = new Intent();
        data.putExtra("SCAN_RESULT", this.holder.activity.lastMessage);
        data.putExtra("SCAN_RESULT_FORMAT", Helpers.formatName(this.barcode.format));
        data.putExtra("TYPE_OF_SCAN_FUNCTION", "TYPE_OF_SCAN_FUNCTION_CODE_SCAN");
        // -1 is Activity.RESULT_OK, so the caller gets the Intent as a successful result once
        // finish() closes the activity.
        holder.activity.setResult(-1, data);
        holder.activity.finish();
    }
}
