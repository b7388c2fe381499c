/*
 * Shows a scanned drink mix. onCreate tints the bottom gradient, then subscribes seven viewModel
 * streams: home, back and save clicks go to ScanActionSubscriber indices 0 to 2, the mix name goes
 * to the name label, and three flavor image streams go to FlavorImageSubscriber slots 0 to 2.
 * loadFlavorImage hides a slot for an empty URL and otherwise loads the image with Picasso,
 * passing an ImageListener as the callback. The viewModel must be set before onCreate, and release
 * clears it. The launcher passes the mix to the activity under "mixKey".
 */
package com.renrirex.freestyle.feature.scan;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.common.view.TintableGradientView;

import java.util.HashMap;

import unnamed.BaseActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import unnamed.DrinkMix;
import unnamed.ImageListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScanConfirmationViewModel;
import unnamed.ViewIds;

public final class ScanConfirmationActivity extends BaseActivity {

  /**
   * Shared launcher; the marker argument is ignored.
   */
  public static final ScanConfirmationLauncher launcher = new ScanConfirmationLauncher(null);
  /**
   * Must be set before onCreate, which reads it seven times and throws if it is null.
   */
  public ScanConfirmationViewModel viewModel;
  public HashMap _$_findViewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((TintableGradientView)this._$_findCachedViewById(ViewIds.activity_scan_confirmation_bottom_bg)).setTintColor(ContextCompat.getColor((Context)this, R.color.pink));
    CompositeDisposable compositeDisposable = this.getDisposables();
    // Size 7 matches the seven subscriptions below; adding a stream means growing the array.
    Disposable[] disposables = new Disposable[7];
    ScanConfirmationViewModel viewModel = this.viewModel;
    if(viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    disposables[0] = viewModel.homeClicks.subscribe(new ScanActionSubscriber(0, this));
    viewModel = this.viewModel;
    if(viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    disposables[1] = viewModel.backClicks.subscribe(new ScanActionSubscriber(1, this));
    viewModel = this.viewModel;
    if(viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    disposables[2] = viewModel.saveMixClicks.subscribe(new ScanActionSubscriber(2, this));
    viewModel = this.viewModel;
    if(viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    // Raw Consumer: each emission is cast to String before it is shown.
    disposables[3] = viewModel.mixName.subscribe(new Consumer() {
      @Override
      public void accept(Object o) {
        String it = (String)o;
        TextView mixNameView = (TextView)ScanConfirmationActivity.this._$_findCachedViewById(ViewIds.activity_scan_confirmation_mix_name);
        // Throws if the layout has no mix name view.
        Intrinsics.checkExpressionValueIsNotNull(mixNameView, "activity_scan_confirmation_mix_name");
        mixNameView.setText((CharSequence)it);
      }
    });
    viewModel = this.viewModel;
    if(viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    disposables[4] = viewModel.firstFlavorImage.subscribe(new FlavorImageSubscriber(0, this));
    viewModel = this.viewModel;
    if(viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    disposables[5] = viewModel.secondFlavorImage.subscribe(new FlavorImageSubscriber(1, this));
    viewModel = this.viewModel;
    if(viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    disposables[6] = viewModel.thirdFlavorImage.subscribe(new FlavorImageSubscriber(2, this));
    compositeDisposable.addAll(disposables);
  }

  public final void loadFlavorImage(String url, ImageView imageView) {
    // A null url throws a NullPointerException here; an empty one sets GONE (8) and removes the
    // slot from layout.
    if(url.length() == 0) {
      imageView.setVisibility(8);
    } else {
      // VISIBLE (0) undoes an earlier GONE when the view is reused with a new URL.
      imageView.setVisibility(0);
      RequestCreator imageRequest = Picasso.get().load(url);
      // Picasso cross-fades into the view unless noFade() is called.
      ImageListener listener = new ImageListener(imageView);
      // Starts the asynchronous load; the listener receives the outcome.
      imageRequest.into(imageView, listener);
    }
  }

  public View _$_findCachedViewById(int id) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    // The int id is autoboxed to Integer for both get and put.
    View view = (View)this._$_findViewCache.get(id);
    if(view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_scan_confirmation;
  }

  @Override
  public void release() {
    // Clearing the viewModel leaves the streams' subscriptions in the composite.
    this.viewModel = (ScanConfirmationViewModel)null;
  }

  public static final class ScanConfirmationLauncher {

    public ScanConfirmationLauncher(DefaultConstructorMarker marker) {
    }

    /**
     * Both arguments must be non-null; the mix travels as an intent extra under "mixKey".
     */
    public final void startWithMix(Context context, DrinkMix mix) {
      if(context == null) {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      } else if(mix == null) {
        Intrinsics.checkNotNullParameter(null, "mix");
        throw null;
      } else {
        Intent intent = new Intent(context, ScanConfirmationActivity.class);
        intent.putExtra("mixKey", mix);
        context.startActivity(intent);
      }
    }
  }
}
