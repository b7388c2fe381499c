/*
 * Screen for editing one saved drink mix: it shows the mix's name and flavor image, offers delete
 * and back buttons, and forwards view-model events to image loading, QR scanning, dialogs and
 * navigation. onCreate reads the mix from the intent, then subscribes seven streams into the
 * activity's composite disposable; viewModel must already be set by then. Deletion and back
 * presses are not handled here directly but are emitted on finishSubject and backPressedSubject
 * for outside subscribers. A blurred progress layer is shown when deletion or the favorite dialog
 * starts, and hidden when a scan succeeds or the activity stops.
 */
package com.renrirex.freestyle.feature.mix.edit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.common.view.BlurredProgressBarView;

import java.util.HashMap;

import unnamed.BrandSet;
import unnamed.DeleteDrinkDialogFragment;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.DrinkMix;
import unnamed.DrinkMixScanActivity;
import unnamed.EditFavoriteViewModel;
import unnamed.FreestyleSdkManager;
import unnamed.ImageTransformation;
import unnamed.ViewIds2;
import com.squareup.picasso.Picasso;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.RequestCreator;
import com.jakewharton.rxbinding3.view.RxView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public final class EditFavoriteActivity extends DrinkMixScanActivity implements DeleteDrinkDialogFragment.Callback {
    public static final Companion Companion = new Companion(null);
    /**
     * These fields are public and nullable: onCreate and getComponent throw a NullPointerException
     * if they are still null, and release sets all three back to null.
     */
    public EditFavoriteViewModel viewModel;
    public FreestyleSdkManager freestyleSdkManager;
    public DialogHelper dialogHelper;
    /**
     * Maps view ids to views so repeated lookups skip findViewById. The map is created on first
     * use.
     */
    public HashMap _$_findViewCache;
    /**
     * Emits once per call to onDelete.
     */
    private final PublishSubject<Unit> finishSubject = PublishSubject.create();
    /**
     * Emits for both the system back key and the back button. onBackPressed does not call super,
     * so the activity only closes if a subscriber acts on the event.
     */
    private final PublishSubject<Unit> backPressedSubject = PublishSubject.create();

    public final PublishSubject<Unit> getFinishSubject() {
        return this.finishSubject;
    }

    public final PublishSubject<Unit> getBackPressedSubject() {
        return this.backPressedSubject;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_favorite;
    }

    @Override
    public void release() {
        this.viewModel = null;
        this.freestyleSdkManager = null;
        this.dialogHelper = null;
        super.release();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The mix must be passed under flavorKey, as Companion.start does; a missing extra throws
        // here, before any view is touched.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("flavorKey");
        Intrinsics.checkNotNullExpressionValue(parcelableExtra,  "intent.getParcelableExtra(FLAVOR_KEY)");
        final DrinkMix drinkMix = (DrinkMix) parcelableExtra;
        TextView textView = (TextView) _$_findCachedViewById(ViewIds2.edit_favorite_name_value_tv);
        Intrinsics.checkNotNullExpressionValue(textView,  "edit_favorite_name_value_tv");
        textView.setText(drinkMix.getName());
        CompositeDisposable disposables = getDisposables();
        // All seven subscriptions are collected first and then added in one addAll call at the
        // end.
        Disposable[] subscriptions = new Disposable[7];
        subscriptions[0] = RxView.clicks((ImageButton) _$_findCachedViewById(ViewIds2.activity_edit_favorite_delete)).subscribe(new ClickListener(0, this));
        subscriptions[1] = RxView.clicks((ImageButton) _$_findCachedViewById(ViewIds2.edit_favorite_back_button)).subscribe(new ClickListener(1, this));
        EditFavoriteViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Each emission is a BrandSet. An empty one leaves the image as it is; otherwise its value
        // is used as the image URL.
        subscriptions[2] = model.flavorImageUrl.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                BrandSet brandSet = (BrandSet) o;
                if (!brandSet.isEmpty()) {
                    EditFavoriteActivity activity = EditFavoriteActivity.this;
                    String url = (String) brandSet.get();
                    ImageView imageView = (ImageView) EditFavoriteActivity.this._$_findCachedViewById(ViewIds2.activity_edit_favorite_flavor);
                    Intrinsics.checkNotNullExpressionValue(imageView,  "activity_edit_favorite_flavor");
                    activity.loadFlavorImage(url, imageView);
                }
            }
        });
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Every emission starts a QR scan for the mix captured from the intent, with the flag
        // passed as false.
        subscriptions[3] = model.favoriteUpdates.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                EditFavoriteActivity.updateFavorite(EditFavoriteActivity.this, drinkMix, false);
            }
        });
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The loading layer is shown before the dialog appears, and the dialog callback receives
        // this activity.
        subscriptions[4] = model.favoriteDialogs.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                EditFavoriteActivity.this.showLoading();
                EditFavoriteActivity activity = EditFavoriteActivity.this;
                DialogHelper dialogHelper = activity.dialogHelper;
                if (dialogHelper == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                dialogHelper.show(activity, new DialogCallback(activity));
            }
        });
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        subscriptions[5] = model.navigateHome.subscribe(new ActionListener(0, this));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        subscriptions[6] = model.navigateHomeWithOptions.subscribe(new ActionListener(1, this));
        disposables.addAll(subscriptions);
    }

    /**
     * An empty URL hides the image view entirely (GONE). Any other URL makes the view visible and
     * loads the image through Picasso without a fade-in, applying ImageTransformation. A null URL
     * throws at the length check.
     */
    public final void loadFlavorImage(String str, ImageView imageView) {
        String str2 = str;
        boolean z = str2.length() == 0;
        if (z) {
            imageView.setVisibility(8);
            return;
        }
        imageView.setVisibility(0);
        RequestCreator request = Picasso.get().load(str);
        request.noFade();
        ImageTransformation transformation = new ImageTransformation();
        request.transform(transformation);
        request.into(imageView, null);
    }

    /**
     * Called through DeleteDrinkDialogFragment.Callback. The loading layer is shown before
     * finishSubject emits, so subscribers run with it already visible.
     */
    @Override
    public void onDelete() {
        showLoading();
        this.finishSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        this.backPressedSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public void showLoading() {
        ((BlurredProgressBarView) _$_findCachedViewById(ViewIds2.edit_favorite_back_progress_bar_layer)).showLoading();
    }

    @Override
    public void onScanSucceeded() {
        ((BlurredProgressBarView) _$_findCachedViewById(ViewIds2.edit_favorite_back_progress_bar_layer)).hideLoading();
    }

    /**
     * Hiding the layer on stop means a layer left up by a scan or a delete is no longer showing
     * when the activity comes back.
     */
    @Override
    public void onStop() {
        onScanSucceeded();
        super.onStop();
    }

    /**
     * Returns the SDK manager field; before it is set or after release, this throws a
     * NullPointerException.
     */
    @Override
    public FreestyleSdkManager getComponent() {
        FreestyleSdkManager freestyleSdkManager = this.freestyleSdkManager;
        if (freestyleSdkManager != null) {
            return freestyleSdkManager;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * A view that is not found is stored as null. Because get also returns null for it, such ids
     * are looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Static helper used by the favoriteUpdates subscriber to start the inherited QR scan for the
     * given mix.
     */
    public static final void updateFavorite(EditFavoriteActivity editFavoriteActivity, DrinkMix drinkMix, boolean z) {
        editFavoriteActivity.startQrScan(drinkMix, z);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Puts the mix in the intent under flavorKey, the key onCreate reads. A null context or
         * mix throws first.
         */
        public final void start(Context context, DrinkMix drinkMix) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else if (drinkMix == null) {
                Intrinsics.checkNotNullParameter(null, "favorite");
                throw null;
            } else {
                Intent intent = new Intent(context, EditFavoriteActivity.class);
                intent.putExtra("flavorKey", drinkMix);
                context.startActivity(intent);
            }
        }
    }
}
