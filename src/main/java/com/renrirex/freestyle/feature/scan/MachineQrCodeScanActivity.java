/*
 * Runs a camera screen that scans only QR codes and returns the decoded text to its caller as an
 * activity result. onResume sets a system UI flag and either requests camera permission or starts
 * the scanner; the permission callback starts the scanner on grant or emits on permissionSubject
 * otherwise. Each decoded result is pushed to resultSubject, while the viewModel, which must be
 * set before onCreate, supplies cancelSignal and qrCodeSignal, which finish with RESULT_CANCELED
 * or with RESULT_OK and a "qrCode" extra. onPause stops the camera and clears scannerStarted so
 * the next resume starts it again.
 */
package com.renrirex.freestyle.feature.scan;

import io.reactivex.disposables.Disposable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.common.view.CustomScannerView;

import java.util.HashMap;

import com.google.zxing.BarcodeFormat;
import unnamed.BaseActivity;
import kotlin.collections.CollectionsKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MachineQrCodeScanViewModel;
import androidx.core.app.ActivityCompat;
import io.reactivex.subjects.PublishSubject;
import com.google.zxing.Result;
import kotlin.Unit;
import unnamed.ViewIds;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class MachineQrCodeScanActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

  public static final MachineQrCodeScanLauncher launcher = new MachineQrCodeScanLauncher(null);
  /** The launcher under the name Kotlin callers and DrinkMixScanActivity use. */
  public static final MachineQrCodeScanLauncher Companion = launcher;
  /**
   * Emits Unit when the camera permission is denied.
   */
  public final PublishSubject<Object> permissionSubject;
  /**
   * Emits the raw text of each decoded QR code.
   */
  public final PublishSubject<String> resultSubject;
  public MachineQrCodeScanViewModel viewModel;
  public HashMap _$_findViewCache;
  /**
   * Guards startScanner so the camera is configured and started only once per resume cycle.
   */
  private boolean scannerStarted;

  @SuppressLint({"RxSubscribeOnError"})
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CompositeDisposable compositeDisposable = this.getDisposables();
    Disposable[] disposables = new Disposable[2];
    MachineQrCodeScanViewModel viewModel = this.viewModel;
    // Throws if the viewModel was not set before onCreate.
    if (viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    disposables[0] = viewModel.cancelSignal.subscribe(new Consumer<Object>() {
      @Override
      public final void accept(Object it) {
        // 0 is RESULT_CANCELED, so the caller sees a cancelled scan.
        MachineQrCodeScanActivity.this.setResult(0);
        MachineQrCodeScanActivity.this.finish();
      }
    });
    viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    disposables[1] = viewModel.qrCodeSignal.subscribe(new Consumer<String>() {
      @Override
      public void accept(String it) {
        // -1 is RESULT_OK; the caller reads the scanned text from the "qrCode" extra.
        MachineQrCodeScanActivity.this.setResult(-1, (new Intent()).putExtra("qrCode", it));
        MachineQrCodeScanActivity.this.finish();
      }
    });
    // Both subscriptions go into the composite returned by getDisposables().
    compositeDisposable.addAll(disposables);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (permissions == null) {
      Intrinsics.checkNotNullParameter(null, "permissions");
      throw null;
    }

    if (grantResults == null) {
      Intrinsics.checkNotNullParameter(null, "grantResults");
      throw null;
    }

    // 3654 is the request code used in onResume, so other permission results are ignored.
    if (requestCode == 3654) {
      // 0 is PERMISSION_GRANTED; an empty result array is treated as a denial.
      if (grantResults.length != 0 && grantResults[0] == 0) {
        this.startScanner();
      } else {
        this.permissionSubject.onNext(Unit.INSTANCE);
      }
    }

  }

  public final void startScanner() {
    // onResume and a permission grant can both call this, and the flag keeps the camera from being
    // started twice.
    if (this.scannerStarted) {
      return;
    }
    this.scannerStarted = true;
    ((CustomScannerView)this._$_findCachedViewById(ViewIds.activity_machine_qr_scanner)).setAutoFocus(true);
    ((CustomScannerView)this._$_findCachedViewById(ViewIds.activity_machine_qr_scanner)).setAspectTolerance(0.5F);
    ((CustomScannerView)this._$_findCachedViewById(ViewIds.activity_machine_qr_scanner)).setFormats(CollectionsKt.listOf(BarcodeFormat.QR_CODE));
    ((CustomScannerView)this._$_findCachedViewById(ViewIds.activity_machine_qr_scanner)).setResultHandler(this);
    ((CustomScannerView)this._$_findCachedViewById(ViewIds.activity_machine_qr_scanner)).startCamera();
  }

  @Override
  public void handleResult(Result result) {
    if (result == null) {
      Intrinsics.checkNotNullParameter(null, "result");
      throw null;
    }

    // Only the text is forwarded; format and other Result data are dropped.
    this.resultSubject.onNext(result.getText());
  }

  @Override
  public void onPause() {
    super.onPause();
    ((CustomScannerView)this._$_findCachedViewById(ViewIds.activity_machine_qr_scanner)).stopCamera();
    // Cleared after stopping the camera so the next onResume can start it again.
    this.scannerStarted = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    Window window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    View decorView = window.getDecorView();
    Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
    // 4 is SYSTEM_UI_FLAG_FULLSCREEN; it is set again on every resume.
    decorView.setSystemUiVisibility(4);
    // Any value but PERMISSION_GRANTED (0) triggers a request; its answer arrives in
    // onRequestPermissionsResult.
    if (ContextCompat.checkSelfPermission((Context)this, "android.permission.CAMERA") != 0) {
      ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 3654);
    } else {
      this.startScanner();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_machine_qr_code_scan;
  }

  @Override
  public void release() {
    // After this, the activity cannot be created again without a new viewModel, since onCreate
    // dereferences it.
    this.viewModel = (MachineQrCodeScanViewModel)null;
  }

  public final PublishSubject<Object> getPermissionSubject() {
    return this.permissionSubject;
  }

  public final PublishSubject<String> getResultSubject() {
    return this.resultSubject;
  }

  /**
   * Caches views by boxed id; a null lookup is not remembered and is retried on the next call.
   */
  public View _$_findCachedViewById(int id) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if(view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

  /**
   * The subjects are final, so they are created here before any lifecycle callback can emit on
   * them.
   */
  public MachineQrCodeScanActivity() {
    PublishSubject<String> resultSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(resultSubject, "PublishSubject.create<String>()");
    this.resultSubject = resultSubject;
    PublishSubject<Object> permissionSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(permissionSubject, "PublishSubject.create<Any>()");
    this.permissionSubject = permissionSubject;
  }

  public static final class MachineQrCodeScanLauncher {

    public MachineQrCodeScanLauncher(DefaultConstructorMarker marker) {
    }

    /**
     * Only builds the intent; the caller must start it for a result to receive the "qrCode" extra.
     */
    public final Intent createIntent(Context context) {
      if (context == null) {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      }
      return new Intent(context, MachineQrCodeScanActivity.class);
    }
  }
}
