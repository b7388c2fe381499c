/*
 * Home activity that hosts one fragment at a time in activity_main_content, chosen through the
 * bottom navigation. Every selection goes through showTab, which builds the tab's fragment by
 * class name through the fragment factory, replaces the content synchronously and records
 * selectedItemId. That id is saved in the instance state and also short-circuits reselecting the
 * shown tab. The first tab comes from saved state, the intent's SELECTED_MENU_ITEM_ID, the view
 * model's initialTab or Popular, in that order, and the Companion's start methods build the
 * intents that carry these extras.
 */
package com.renrirex.freestyle.feature.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cocacola.droid.pushplay.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrirex.freestyle.feature.promo.FreeFuzeActivity;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import unnamed.BaseActivity;
import unnamed.FirstDrinkFragment;
import unnamed.MainViewModel;
import unnamed.TrendingDrink;

/**
 * The home screen: a bottom navigation with the Popular, Mixes, Locations and Settings tabs, each
 * a fragment shown in activity_main_content. The tab to open comes from the start intent or, when
 * the intent names none, from the view model (Popular for users without drinks, else Mixes).
 */
public final class MainActivity extends BaseActivity {
    /**
     * Intent and saved-state key for the tab's menu item id; 0 in either place means none was
     * named.
     */
    public static final String SELECTED_MENU_ITEM_ID = "selected_menu_item_id";
    public static final String CHECK_LOCATION_PERMISSION = "check_location_permission";
    public static final String DEEP_LINK = "deep_link";
    public static final String FREE_FUZE_MIX_ID = "free_fuze_mix_id";
    public static final String SHOULD_PLAY_SCHWEPPS = "should_play_schwepps";
    public static final String CLEAR_TOP = "clear_top";

    /**
     * One shared Companion; the static methods below only forward to it.
     */
    public static final Companion companion = new Companion();

    /** The same companion under the name Kotlin gives it, as the Java screens call it. */
    public static final Companion Companion = companion;

    public MainViewModel viewModel;
    public Scheduler scheduler;

    /**
     * The menu item shown; 0 before a tab was chosen.
     */
    private int selectedItemId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public static void start(Context context) {
        companion.start(context);
    }

    public static void startWithOptions(Context context, boolean clearTop) {
        companion.startWithOptions(context, clearTop, false);
    }

    public static void startWithOptions(Context context, boolean clearTop, boolean shouldPlaySchwepps) {
        companion.startWithOptions(context, clearTop, shouldPlaySchwepps);
    }

    public static void startWithDeepLink(Context context, String deepLink) {
        companion.startWithDeepLink(context, deepLink);
    }

    public static void startForFreeFuzeMix(Context context, String mixId) {
        companion.startForFreeFuzeMix(context, mixId);
    }

    public static Intent createIntent(Context context) {
        return companion.createIntent(context);
    }

    /**
     * The fragment class each tab shows. The tabs other than Popular belong to other screens and
     * are found by name.
     */
    public static String fragmentClassFor(int menuItemId) {
        // Any id not matched, including 0 or an unknown id, falls back to the Popular fragment.
        if (menuItemId == R.id.bottom_navigation_2_mixes) {
            return "unnamed.YourItemsFragment";
        } else if (menuItemId == R.id.bottom_navigation_3_locations) {
            return "unnamed.LocationsFragment";
        } else if (menuItemId == R.id.bottom_navigation_4_settings) {
            return "unnamed.LanguageSelectionCallback";
        }
        return FirstDrinkFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BottomNavigationView navigation = findViewById(R.id.activity_main_bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return showTab(item.getItemId());
            }
        });
        int requested = getIntent().getIntExtra(SELECTED_MENU_ITEM_ID, 0);
        // After a recreation the fragment manager restores the shown fragment itself, so only the
        // id is restored and no tab is selected again.
        if (savedInstanceState != null) {
            selectedItemId = savedInstanceState.getInt(SELECTED_MENU_ITEM_ID, 0);
        } else if (requested != 0) {
            // setSelectedItemId fires the listener, so showTab builds the fragment; a tab it
            // cannot make leaves the navigation on its old item.
            navigation.setSelectedItemId(requested);
        } else if (viewModel != null) {
            // take(1): only the view model's first answer picks the tab, and later emissions don't
            // switch tabs under the user.
            getDisposables().add(viewModel.initialTab.take(1).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer itemId) {
                    ((BottomNavigationView) findViewById(R.id.activity_main_bottom_navigation)).setSelectedItemId(itemId);
                }
            }));
        } else {
            // Without a view model there is nothing to decide with, so Popular opens.
            navigation.setSelectedItemId(R.id.bottom_navigation_1_popular);
        }
        // A free drink link (handed on from the splash, onboarding or terms) opens the promo
        // screen for that drink once the drinks are loaded; an unknown drink opens nothing.
        String promoDrinkId = getIntent().hasExtra(FREE_FUZE_MIX_ID)
            ? getIntent().getStringExtra(FREE_FUZE_MIX_ID) : getIntent().getStringExtra(DEEP_LINK);
        // Checked only on a fresh start, so a rotation doesn't open the promo screen again;
        // FREE_FUZE_MIX_ID wins when both extras are present.
        if (savedInstanceState == null && promoDrinkId != null && viewModel != null) {
            // take(1) opens the promo screen once even if the drink is emitted again, and
            // observeOn moves the start onto the injected scheduler.
            getDisposables().add(viewModel.drinksDao.getDrinkById(promoDrinkId).take(1).observeOn(scheduler)
                .subscribe(new Consumer<TrendingDrink>() {
                    @Override
                    public void accept(TrendingDrink drink) {
                        FreeFuzeActivity.start(MainActivity.this, drink);
                    }
                }));
        }
    }

    /**
     * An editor that comes back to the open home (clearTop) hands its intent on here: the tab it
     * names is made again, so it shows the server's current list.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras instead of the first intent.
        setIntent(intent);
        int requested = intent.getIntExtra(SELECTED_MENU_ITEM_ID, 0);
        if (requested != 0) {
            // Resetting the id defeats showTab's early return, so even the tab already shown is
            // rebuilt; for example, with Mixes shown and Mixes requested, a fresh Mixes fragment
            // replaces the old one.
            selectedItemId = 0;
            ((BottomNavigationView) findViewById(R.id.activity_main_bottom_navigation)).setSelectedItemId(requested);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_MENU_ITEM_ID, selectedItemId);
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    /**
     * Shows the tab's fragment; a tab whose fragment cannot be made stays unselected.
     */
    public boolean showTab(int menuItemId) {
        // Reselecting the shown tab keeps its fragment and reports success.
        if (menuItemId == selectedItemId) {
            return true;
        }
        Fragment fragment;
        try {
            fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClassFor(menuItemId));
        } catch (RuntimeException e) {
            // Instantiation failures, such as a class that can't be found or built, arrive as a
            // RuntimeException; catching it keeps a missing tab from crashing the screen.
            Log.w(getLogTag(), "tab not available: " + fragmentClassFor(menuItemId), e);
            return false;
        }
        // commitNow applies the replacement before returning, so selectedItemId is only set once
        // the fragment is really in place.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.activity_main_content, fragment)
            .commitNow();
        selectedItemId = menuItemId;
        return true;
    }

    /**
     * The tabs ask for permissions through this activity; the result goes on to the shown tab.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded by hand to whichever fragment is in the content container, with
        // the request code as received.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.activity_main_content);
        if (shown != null) {
            shown.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void release() {
        viewModel = null;
        scheduler = null;
        super.release();
    }

    /**
     * Ways to open the home screen; Java callers reach them through the companion field.
     */
    public static final class Companion {

        public final Intent createIntent(Context context) {
            return new Intent(context, MainActivity.class);
        }

        public final void start(Context context) {
            start(context, false, false);
        }

        /**
         * clearTop closes the screens above an open home; checkLocationPermission asks the
         * Locations tab to check the permission on its first show.
         */
        public final void start(Context context, boolean clearTop, boolean checkLocationPermission) {
            Intent intent = createIntent(context);
            if (clearTop) {
                // CLEAR_TOP with SINGLE_TOP reuses an open home: the screens above it close and
                // the intent goes to onNewIntent instead of making a new activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            intent.putExtra(CHECK_LOCATION_PERMISSION, checkLocationPermission);
            context.startActivity(intent);
        }

        /**
         * Kotlin-style defaults: bit 1 leaves clearTop false, bit 2 leaves checkLocationPermission
         * false.
         */
        public static void start$default(Companion companion, Context context, boolean clearTop, boolean checkLocationPermission, int mask) {
            // For example, mask 4 with both flags true yields start(context, true, false), and
            // mask 6 starts a plain home.
            companion.start(context, (mask & 2) == 0 && clearTop, (mask & 4) == 0 && checkLocationPermission);
        }

        /**
         * Opens the home on the Mixes tab (where a saved drink shows), above any open home.
         */
        public final void startWithOptions(Context context, boolean clearTop, boolean shouldPlaySchwepps) {
            Intent intent = createIntent(context);
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            // onNewIntent reads this id, so a clear-top return rebuilds the Mixes tab.
            intent.putExtra(SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_2_mixes);
            intent.putExtra(SHOULD_PLAY_SCHWEPPS, shouldPlaySchwepps);
            context.startActivity(intent);
        }

        public static void startWithOptions$default(Companion companion, Context context, boolean clearTop, boolean shouldPlaySchwepps, int mask) {
            companion.startWithOptions(context, (mask & 2) == 0 && clearTop, (mask & 4) == 0 && shouldPlaySchwepps);
        }

        public final void startWithDeepLink(Context context, String deepLink) {
            Intent intent = createIntent(context);
            // onCreate reads DEEP_LINK as a drink id when no FREE_FUZE_MIX_ID is set, and opens
            // that drink's promo screen.
            intent.putExtra(SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_1_popular);
            intent.putExtra(DEEP_LINK, deepLink);
            context.startActivity(intent);
        }

        public final void startForFreeFuzeMix(Context context, String mixId) {
            Intent intent = createIntent(context);
            intent.putExtra(SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_2_mixes);
            // The id is looked up after the Mixes tab is chosen, and it wins over DEEP_LINK in
            // onCreate.
            intent.putExtra(FREE_FUZE_MIX_ID, mixId);
            context.startActivity(intent);
        }
    }
}
