/*
 * Fragment that shows the user's items in tabs backed by a view pager. When its view is created it
 * animates the host activity's root layout, sets the toolbar title, wires the pager and tabs, and
 * subscribes to the view model's tab-switch and reload streams. Those streams switch a
 * ViewSwitcher between child 0 and child 1. viewModel and uiScheduler have to be set before
 * onViewCreated, and clearViewModel clears both.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cocacola.droid.pushplay.R;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

public final class YourItemsFragment extends BaseFragment {
  public static final Companion COMPANION = new Companion(null);

  /**
   * Set from outside before onViewCreated; a null value there throws.
   */
  public YourItemsStreams viewModel;
  public Scheduler uiScheduler;
  /**
   * Created in onViewCreated and refreshed by access$showItems, so showing items depends on
   * onViewCreated having run.
   */
  public DrinkPagerAdapter itemsPagerAdapter;
  public HashMap viewCache;
  public final PublishSubject<Unit> reloadSubject;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    } else {
      super.onViewCreated(view, savedInstanceState);
      // getActivity() is read again before each use, and a null activity throws, so the fragment
      // has to be attached.
      Activity activity5 = getActivity();
      if (activity5 == null) {
        Intrinsics.throwNpe();
        throw null;
      } else  {
        Intrinsics.checkExpressionValueIsNotNull(activity5, "activity!!");
        ConstraintLayout root = (ConstraintLayout) activity5.findViewById(ViewIds.activity_main_home_root);
        ConstraintSetBuilder constraintSet = new ConstraintSetBuilder();
        // Applies constraint state 3 to the activity's root and animates the change through
        // TransitionHelper.
        constraintSet.applyState(3);
        TransitionHelper.beginTransition(root, constraintSet);
        Activity activity4 = getActivity();
        if (activity4 == null) {
          Intrinsics.throwNpe();
          throw null;
        } else  {
          Intrinsics.checkExpressionValueIsNotNull(activity4, "activity!!");
          TextView toolbarTitle = (TextView)activity4.findViewById(ViewIds.toolbar_title);
          Intrinsics.checkExpressionValueIsNotNull(toolbarTitle, "activity!!.toolbar_title");
          toolbarTitle.setText(getString(R.string.your_mixes_toolbar_title));
          FragmentActivity activity3 = getActivity();
          if (activity3 == null) {
            Intrinsics.throwNpe();
            throw null;
          } else {
            Intrinsics.checkExpressionValueIsNotNull(activity3, "activity!!");
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            // Built with the child fragment manager, so the page fragments belong to this
            // fragment.
            this.itemsPagerAdapter = new DrinkPagerAdapter(activity3, childFragmentManager);
            ViewPager pager = view.findViewById(ViewIds.fragment_your_items_pager);
            Intrinsics.checkExpressionValueIsNotNull(pager, "fragment_your_items_pager");
            DrinkPagerAdapter itemsPagerAdapterVar = this.itemsPagerAdapter;
            if (itemsPagerAdapterVar == null) {
              Intrinsics.throwUninitializedPropertyAccessException("itemsPagerAdapter");
              throw null;
            } else  {
              //noinspection ConstantConditions
              pager.setAdapter(itemsPagerAdapterVar);
              TabLayout tabs = (TabLayout)view.findViewById(ViewIds.fragment_your_items_tabs);
              //noinspection ConstantConditions
              tabs.setupWithViewPager((ViewPager)view.findViewById(ViewIds.fragment_your_items_pager));
              CompositeDisposable disposables = this.disposables;
              YourItemsStreams tabsViewModel = this.viewModel;
              if (tabsViewModel == null) {
                Intrinsics.throwNpe();
                throw null;
              } else  {
                // tabSwitches hides the items and reloads shows them. Both are observed on
                // uiScheduler because the consumers touch views, and both disposables join the
                // shared CompositeDisposable.
                final Disposable p1 = tabsViewModel.tabSwitches.observeOn(this.uiScheduler)
                    .subscribe(new TabSwitchConsumer<>(0, this));
                YourItemsStreams reloadsViewModel = this.viewModel;
                if (reloadsViewModel == null) {
                  Intrinsics.throwNpe();
                  throw null;
                } else {
                  final Disposable p2 = reloadsViewModel.reloads.observeOn(this.uiScheduler)
                      .subscribe(new TabSwitchConsumer<>(1, this));
                  disposables.addAll(p1, p2);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Shows ViewSwitcher child 0; throws if the fragment has no view.
   */
  public final void hideItems() {
    View currentView = this.getView();
    if (currentView == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      Intrinsics.checkExpressionValueIsNotNull(currentView, "view!!");
      ViewSwitcher switcher = (ViewSwitcher)currentView.findViewById(ViewIds.fragment_your_items_root);
      Intrinsics.checkExpressionValueIsNotNull(switcher, "view!!.fragment_your_items_root");
      switcher.setDisplayedChild(0);
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_your_items;
  }

  /**
   * Tolerates a null cache that was never created.
   */
  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * A later onViewCreated without setting viewModel again throws.
   */
  @Override
  public void clearViewModel() {
    this.viewModel = null;
    this.uiScheduler = null;
  }

  @Override
  public void onDestroyView() {
    // Clears cached views after the base class has torn down the view.
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Each fragment instance gets its own reloadSubject.
   */
  public YourItemsFragment() {
    PublishSubject<Unit> subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Unit>()");
    this.reloadSubject = subject;
  }

  /**
   * Static bridge for TabSwitchConsumer index 1: shows child 1 and refreshes the pager; it needs a
   * view and the adapter from onViewCreated.
   */
  public static final void access$showItems(YourItemsFragment $this) {
    View currentView = $this.getView();
    if (currentView == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      Intrinsics.checkExpressionValueIsNotNull(currentView, "view!!");
      ViewSwitcher switcher = (ViewSwitcher)currentView.findViewById(ViewIds.fragment_your_items_root);
      Intrinsics.checkExpressionValueIsNotNull(switcher, "view!!.fragment_your_items_root");
      switcher.setDisplayedChild(1);
      // The catalogue is in: each page loads its items again, so that all of them can be shown.
      $this.itemsPagerAdapter.refresh();
    }
  }

  /**
   * Static bridge for TabSwitchConsumer index 0.
   */
  public static final void access$hideItems(YourItemsFragment $this) {
    $this.hideItems();
  }

  /**
   * newInstance returns a fresh fragment with no arguments, so viewModel and uiScheduler still
   * have to be set on it.
   */
  public static final class Companion {
    public final YourItemsFragment newInstance() {
      return new YourItemsFragment();
    }

    public Companion(DefaultConstructorMarker marker) {
    }

  }
}
