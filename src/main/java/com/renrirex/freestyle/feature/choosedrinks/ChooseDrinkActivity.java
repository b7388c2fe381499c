/*
 * Hosts the drink-choosing flow: a CategoryFragment first, then BrandFragments stacked over it
 * through showBrandFragment. onCreate subscribes to the view model's flavorClicks, which opens the
 * mix screen with that one flavor. It also subscribes to confirmedFlavorIds, which returns the ids
 * as the activity result and finishes. Whether the intent carries preselected flavor ids decides
 * two things: the first list pushed into selectedFlavorIdsSubject, and whether back at the root
 * finishes directly or asks through LeaveDrinkDialogFragment. viewModel must be set before
 * onCreate subscribes.
 */
package com.renrirex.freestyle.feature.choosedrinks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.mix.MixFlavorsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import androidx.appcompat.app.ActionBar;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.BaseActivity;
import unnamed.BrandFragment;
import unnamed.CategoryFragment;
import unnamed.CategorySelectListener;
import unnamed.ChooseDrinkViewModel;
import kotlin.collections.CollectionsKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LeaveDrinkDialogFragment;
import unnamed.MapsUtils;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.subjects.PublishSubject;

public final class ChooseDrinkActivity extends BaseActivity implements CategorySelectListener,
    LeaveDrinkDialogFragment.Callback {

  /**
   * Emits each flavor id passed to onFlavorSelected; as a PublishSubject, it shows subscribers
   * only the ids emitted after they subscribe.
   */
  public final PublishSubject<Integer> flavorClickSubject;
  /**
   * Holds the latest list of selected flavor ids and replays it to each new subscriber.
   */
  public final BehaviorSubject<ArrayList<Integer>> selectedFlavorIdsSubject;
  public ChooseDrinkViewModel viewModel;
  /**
   * Lazy cache behind findCachedViewById, keyed by view id.
   */
  public HashMap viewCache;
  public static final ChooseDrinkActivity.Companion Companion =
      new ChooseDrinkActivity.Companion(null);
  /**
   * Both static fields point at the same Companion instance.
   */
  public static final ChooseDrinkActivity.Companion companion = Companion;

  public ChooseDrinkActivity() {
    flavorClickSubject = PublishSubject.create();
    // The selected flavor ids start out as an empty list.
    ArrayList<Integer> defaultValue = new ArrayList<>();
    BehaviorSubject<ArrayList<Integer>> behaviorSubject = BehaviorSubject.create();
    BehaviorSubject value = behaviorSubject;
    ObjectHelper.requireNonNull(defaultValue, "defaultValue is null");
    // Seeding the subject here means a subscriber gets a list at once, even before onCreate pushes
    // the intent's list.
    value.onNext(defaultValue);
    selectedFlavorIdsSubject = behaviorSubject;
  }

  @Override public void showBrandFragment(String brandId) {
    if (brandId == null) {
      Intrinsics.checkNotNullParameter(null, "brandId");
      throw null;
    }

    // Replaces whatever fragment is in the container and records the step on the back stack, so
    // back returns to the previous fragment with the last two animations. The brand fragment also
    // receives the preselected ids, or null when the intent carries none.
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left,
        R.anim.enter_left, R.anim.exit_right);
    transaction.replace(R.id.activity_choose_drink_container,
        BrandFragment.Companion.newInstance(brandId,
            getIntent().getIntegerArrayListExtra("preselectedFlavorsKey")));
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override public void onBackPressed() {
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
    int fragmentCount = supportFragmentManager.getBackStackEntryCount();
    // Example: when opened through Companion.start there is no extra, so back on the category
    // screen with an empty back stack shows the leave dialog. When opened through createIntent the
    // extra exists, so back finishes at once.
    if (fragmentCount > 0 || getIntent().getIntegerArrayListExtra("preselectedFlavorsKey") != null) {
      super.onBackPressed();
    } else {
      LeaveDrinkDialogFragment.Companion.newInstance()
          .show(getSupportFragmentManager(), "leave_drink_dialog_tag");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
    ((Toolbar) findCachedViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back_gray);
    ((Toolbar) findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            ChooseDrinkActivity.this.onBackPressed();
          }
        });
    TextView textView = (TextView) findCachedViewById(R.id.toolbar_title);
    Intrinsics.checkNotNullExpressionValue(textView, "toolbar_title");
    textView.setText(getString(R.string.choose_drink_title));
    TextView titleView = (TextView) findCachedViewById(R.id.toolbar_title);
    Intrinsics.checkNotNullExpressionValue(titleView, "toolbar_title");
    MapsUtils.styleTitle(titleView);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayShowTitleEnabled(false);
    }

    // Adds the category fragment only when the container is empty, so a recreated activity whose
    // fragment manager already restored a fragment does not get a second one.
    if (getSupportFragmentManager().findFragmentById(R.id.activity_choose_drink_container)
        == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.activity_choose_drink_container, CategoryFragment.Companion.newInstance(), null);
      transaction.commit();
    }

    BehaviorSubject<ArrayList<Integer>> selectedFlavorIds = this.selectedFlavorIdsSubject;
    Intent intent = this.getIntent();
    ArrayList<Integer> preselectedFlavorIds;
    // Falls back to an empty list when there is no intent or no extra, so the subject always
    // receives a non-null list.
    if (intent == null
        || (preselectedFlavorIds = intent.getIntegerArrayListExtra("preselectedFlavorsKey")) == null)
      preselectedFlavorIds = new ArrayList<>();
    selectedFlavorIds.onNext(preselectedFlavorIds);
    CompositeDisposable compositeDisposable = this.getDisposables();
    Disposable[] disposables = new Disposable[2];
    // viewModel must be assigned before this point; a null one throws instead of subscribing.
    if (this.viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // Each clicked id starts the mix screen with a one-element list; for example, id 7 becomes
    // [7].
    Disposable disposable = this.viewModel.flavorClicks.subscribe(new Consumer() {
      @Override
      public void accept(Object o) {
        Integer newSelectedFlavorId = (Integer) o;
        MixFlavorsActivity.Companion companion = MixFlavorsActivity.Companion;
        Integer[] flavorIds = new Integer[1];
        Intrinsics.checkNotNullExpressionValue(newSelectedFlavorId, "newSelectedFlavorId");
        flavorIds[0] = newSelectedFlavorId;
        companion.start(ChooseDrinkActivity.this, CollectionsKt.arrayListOf(flavorIds));
      }
    });

    disposables[0] = disposable;
    if (this.viewModel == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    disposable = this.viewModel.confirmedFlavorIds.subscribe(new Consumer() {
      @Override
      public void accept(Object o) {
        ArrayList<Integer> confirmedFlavorIds = (ArrayList<Integer>) o;
        Intent result = new Intent();
        result.putIntegerArrayListExtra("selectedFlavorsRequestKey", confirmedFlavorIds);
        // Result code -1 is RESULT_OK. The ids travel back under selectedFlavorsRequestKey, a
        // different key from the preselectedFlavorsKey used on the way in.
        ChooseDrinkActivity.this.setResult(-1, result);
        ChooseDrinkActivity.this.finish();
      }
    });

    disposables[1] = disposable;
    // Both subscriptions go into the activity's shared CompositeDisposable from getDisposables.
    compositeDisposable.addAll(disposables);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_choose_drink;
  }

  /**
   * Only the id is forwarded, though viewToAnimate must still be non-null.
   */
  @Override public void onFlavorSelected(int flavorId, View viewToAnimate) {
    if (viewToAnimate == null) {
      Intrinsics.checkNotNullParameter(null, "viewToAnimate");
      throw null;
    }

    this.flavorClickSubject.onNext(flavorId);
  }

  public final PublishSubject<Integer> getFlavorSubject() {
    return this.flavorClickSubject;
  }

  public final BehaviorSubject<ArrayList<Integer>> getSelectedFlavorIds() {
    return this.selectedFlavorIdsSubject;
  }

  /**
   * After this, viewModel is null, so the subscribe steps in onCreate would throw.
   */
  @Override public void release() {
    this.viewModel = null;
  }

  /**
   * Clearing the listener drops the toolbar's reference to the anonymous listener, which holds
   * this activity.
   */
  @Override public void onDestroy() {
    ((Toolbar)this.findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(null);
    super.onDestroy();
  }

  @Override public boolean onSupportNavigateUp() {
    this.onBackPressed();
    return true;
  }

  @Override public void onLeaveConfirmed() {
    this.finish();
  }

  /**
   * The first call for an id runs findViewById and stores the result, and later calls return the
   * stored view. A null result is stored too, but because get then returns null, the lookup is
   * repeated on the next call.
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
     * Builds an intent that marks the launch as preselected. The flavor list goes under
     * preselectedFlavorsKey, which onCreate, showBrandFragment and onBackPressed read.
     */
    public final Intent createIntent(Context context, ArrayList<Integer> flavorIds) {
      if (context == null) {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      }
      if (flavorIds == null) {
        Intrinsics.checkNotNullParameter(null, "flavorIds");
        throw null;
      }
      Intent intent = new Intent(context, ChooseDrinkActivity.class);
      intent.putExtra("preselectedFlavorsKey", flavorIds);
      return intent;
    }

    /**
     * The same intent as createIntent, under the name the mix screen uses.
     */
    public final Intent newIntent(Context context, ArrayList<Integer> flavorIds) {
      return createIntent(context, flavorIds);
    }

    /**
     * Starts the activity with no flavor extra, so it begins with an empty selection and back at
     * the root asks before leaving.
     */
    public final void start(Context context) {
      if (context == null) {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      }
      context.startActivity(new Intent(context, ChooseDrinkActivity.class));
    }
  }
}
