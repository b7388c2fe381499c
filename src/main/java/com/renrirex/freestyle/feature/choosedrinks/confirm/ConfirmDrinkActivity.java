/*
 * Screen that confirms a DrinkMix passed under mixKey before it is tried or saved. onCreate sets
 * up the toolbar and three outline-clipped bubble views and turns the try and save buttons into
 * emissions on tryClicks and saveClicks. It then subscribes to five view-model streams: the try
 * action starts a QR scan for the intent's mix, the save action opens the naming screen, and three
 * text streams feed the bubbles through BubbleSubscriber. showLoading and onScanSucceeded show and
 * hide a blurred loading layer.
 */
package com.renrirex.freestyle.feature.choosedrinks.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.common.view.BlurredProgressBarView;
import com.renrirex.freestyle.feature.choosedrinks.name.NameDrinkActivity;

import java.util.HashMap;

import androidx.appcompat.app.ActionBar;
import unnamed.BubbleTransformation;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ConfirmDrinkViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import unnamed.DrinkMix;
import unnamed.DrinkMixScanActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapsUtils;
import unnamed.FreestyleSdkManager;

public final class ConfirmDrinkActivity extends DrinkMixScanActivity {

  /**
   * Empty text hides the whole container (visibility 8, GONE). Otherwise the container is made
   * visible (0), and Picasso loads the text as an image source into the container's image view,
   * shaped by BubbleTransformation and with no fade. A null text throws at length().
   */
  public final void showBubble(String text, View container) {
    ImageView imageView = (ImageView)container.findViewById(R.id.item_confirm_drink_bubble_image_view);
    if (text.length() == 0) {
      container.setVisibility(8);
    } else {
      container.setVisibility(0);
      RequestCreator request = Picasso.get().load(text);
      request.noFade();
      BubbleTransformation transformation = new BubbleTransformation();
      request.transform(transformation);
      request.into(imageView, null);
    }
  }

  /**
   * Must be set before onCreate; each subscribe step throws if it is null.
   */
  public ConfirmDrinkViewModel viewModel;

  /**
   * Returned by getComponent, which throws while it is null.
   */
  public FreestyleSdkManager freestyleSdkManager;

  /**
   * Clicks of the try and save buttons, the view model's inputs.
   */
  public final PublishSubject<Object> tryClicks = PublishSubject.create();

  public final PublishSubject<Object> saveClicks = PublishSubject.create();

  public HashMap viewCache;

  public static final ConfirmDrinkActivity.Companion Companion =
      new ConfirmDrinkActivity.Companion(null);

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setSupportActionBar((Toolbar)this.findCachedViewById(R.id.toolbar));
    ((Toolbar)this.findCachedViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back_gray);
    ((Toolbar)this.findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View it) {
        ConfirmDrinkActivity.this.onBackPressed();
      }
    });
    TextView titleView = (TextView)this.findCachedViewById(R.id.toolbar_title);
    Intrinsics.checkNotNullExpressionValue(titleView, "toolbar_title");
    titleView.setText((CharSequence)this.getString(R.string.confirm_drink_toolbar_title));
    titleView = (TextView)this.findCachedViewById(R.id.toolbar_title);
    Intrinsics.checkNotNullExpressionValue(titleView, "toolbar_title");
    MapsUtils.styleTitle(titleView);
    ActionBar supportActionBar = this.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayShowTitleEnabled(false);
    }

    View bubbleView = this.findCachedViewById(R.id.activity_confirm_drink_bubble_left);
    Intrinsics.checkNotNullExpressionValue(bubbleView, "activity_confirm_drink_bubble_left");
    // Clipping to the outline keeps each bubble's content inside the view's outline shape.
    bubbleView.setClipToOutline(true);

    bubbleView = this.findCachedViewById(R.id.activity_confirm_drink_bubble_center);
    Intrinsics.checkNotNullExpressionValue(bubbleView, "activity_confirm_drink_bubble_center");
    bubbleView.setClipToOutline(true);

    bubbleView = this.findCachedViewById(R.id.activity_confirm_drink_bubble_right);
    Intrinsics.checkNotNullExpressionValue(bubbleView, "activity_confirm_drink_bubble_right");
    bubbleView.setClipToOutline(true);
    // Each click pushes Unit.INSTANCE; the payload carries no data, only the fact that a click
    // happened.
    findCachedViewById(R.id.mix_try_now_button).setOnClickListener(v -> tryClicks.onNext(Unit.INSTANCE));
    findCachedViewById(R.id.mix_save_button).setOnClickListener(v -> saveClicks.onNext(Unit.INSTANCE));

    // The mix extra is required; without it the check throws.
    Parcelable parcelableExtra = this.getIntent().getParcelableExtra("mixKey");
    Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtra(MIX_KEY)");
    // Any mix without exactly three flavors, for example two, hides the right bubble. A later
    // non-empty tertiary text would still make it visible again through showBubble.
    if (((DrinkMix)parcelableExtra).getFlavors().size() != 3) {
      View rightBubble = this.findCachedViewById(R.id.activity_confirm_drink_bubble_right);
      Intrinsics.checkNotNullExpressionValue(rightBubble, "activity_confirm_drink_bubble_right");
      rightBubble.setVisibility(8);
    }

    CompositeDisposable compositeDisposable = this.getDisposables();
    Disposable[] disposables = new Disposable[5];
    if (this.viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // Each try action re-reads the mix from the intent and starts a QR scan with isPo true; the
    // emitted value is ignored.
    Disposable disposable = this.viewModel.tryClickAction.subscribe(new Consumer() {
      @Override public void accept(Object o) {
        ConfirmDrinkActivity activity = ConfirmDrinkActivity.this;
        Parcelable mix = activity.getIntent().getParcelableExtra("mixKey");
        Intrinsics.checkNotNullExpressionValue(mix, "intent.getParcelableExtra(MIX_KEY)");
        ConfirmDrinkActivity.updateMix(activity, (DrinkMix)mix, true);
      }
    });
    disposables[0] = disposable;
    if (this.viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // The naming screen receives the DrinkMix emitted by the save action, not the one from the
    // intent.
    disposable = this.viewModel.saveClickAction.subscribe(new Consumer() {
      @Override public void accept(Object o) {
        DrinkMix it = (DrinkMix)o;
        NameDrinkActivity.Companion companion = NameDrinkActivity.Companion;
        ConfirmDrinkActivity activity = ConfirmDrinkActivity.this;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        companion.start(activity, it);
      }
    });
    disposables[1] = disposable;
    if (this.viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // Ids 0, 1 and 2 pair the primary, secondary and tertiary texts with the left, center and
    // right bubbles.
    disposable = this.viewModel.primaryText.subscribe(new BubbleSubscriber<>(0, this));
    disposables[2] = disposable;
    if (this.viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    disposable = this.viewModel.secondaryText.subscribe(new BubbleSubscriber<>(1, this));
    disposables[3] = disposable;
    if (this.viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    disposable = this.viewModel.tertiaryText.subscribe(new BubbleSubscriber<>(2, this));
    disposables[4] = disposable;
    // All five subscriptions join the activity's shared CompositeDisposable.
    compositeDisposable.addAll(disposables);
  }

  /**
   * Forwards to startQrScan with isPo unchanged.
   */
  public static final void updateMix(ConfirmDrinkActivity activity, DrinkMix mix, boolean isPo) {
    activity.startQrScan(mix, isPo);
  }

  @Override public FreestyleSdkManager getComponent() {
    FreestyleSdkManager component = this.freestyleSdkManager;
    if (component == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    return component;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_confirm_drink;
  }

  /**
   * Hides the blurred progress layer that showLoading displays.
   */
  @Override public void onScanSucceeded() {
    ((BlurredProgressBarView)this.findCachedViewById(R.id.activity_confirm_drink_back_progress_bar_layer)).hideLoading();
  }

  @Override public void showLoading() {
    ((BlurredProgressBarView)this.findCachedViewById(R.id.activity_confirm_drink_back_progress_bar_layer)).showLoading();
  }

  /**
   * Clears viewModel and freestyleSdkManager, then lets the superclass release its own state;
   * getComponent throws afterwards.
   */
  @Override public void release() {
    this.viewModel = null;
    this.freestyleSdkManager = null;
    super.release();
  }

  /**
   * Clearing the listener drops the toolbar's reference to the anonymous listener that holds this
   * activity.
   */
  @Override public void onDestroy() {
    ((Toolbar)this.findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(null);
    super.onDestroy();
  }

  /**
   * The same lazy id cache as in ChooseDrinkActivity: the first lookup for each id is stored and
   * reused, and a null result is looked up again on the next call.
   */
  public View findCachedViewById(int viewId) {
    if (this.viewCache == null)
      this.viewCache = new HashMap();

    View view = (View)this.viewCache.get(viewId);
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return view;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Puts the mix as a Parcelable extra under mixKey, the key that onCreate and the try action
     * read back.
     */
    public final void start(Context context, DrinkMix mix) {
      if (context == null) {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      }

      if (mix == null) {
        Intrinsics.checkNotNullParameter(null, "mix");
        throw null;
      }

      context.startActivity(new Intent(context, ConfirmDrinkActivity.class).putExtra("mixKey", mix));
    }
  }
}
