/*
 * Turns home-screen events into a tab id. Each event, plus one injected at the start, triggers a
 * single read of the saved-mix count, and tabFor maps that count to a tab.
 */
package unnamed;

import android.content.Context;

import com.cocacola.droid.pushplay.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * View model of the home screen: the tab to open when the start names none. A user without saved
 * mixes starts on Popular, one with mixes on Mixes; every event asks again.
 */
public final class MainViewModel {
    public final DrinksDao drinksDao;
    public final UserDao userDao;
    public final FreestyleSdkManager freestyleSdkManager;
    public final Context context;
    public final ViewHelper viewHelper;

    /**
     * The bottom-navigation menu item id to select.
     */
    public final Observable<Integer> initialTab;

    public MainViewModel(final DrinksDao drinksDao, UserDao userDao, FreestyleSdkManager freestyleSdkManager,
                         Context context, ViewHelper viewHelper, Observable<Unit> events) {
        this.drinksDao = drinksDao;
        this.userDao = userDao;
        this.freestyleSdkManager = freestyleSdkManager;
        this.context = context;
        this.viewHelper = viewHelper;
        // startWith triggers the first lookup without waiting for an event; switchMap drops a read
        // still pending when the next event arrives.
        this.initialTab = events.startWith(Unit.INSTANCE).switchMap(new Function<Unit, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Unit event) {
                // take(1) reads the count once, so a mix saved later does not move the user to
                // another tab by itself.
                return drinksDao.getUserMixesCount().take(1).map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer count) {
                        return tabFor(count);
                    }
                });
            }
        });
    }

    /**
     * Only zero means Popular: a count of 0 gives the popular item, while 1 or 5 give the mixes
     * item.
     */
    public static int tabFor(int savedMixes) {
        return savedMixes == 0 ? R.id.bottom_navigation_1_popular : R.id.bottom_navigation_2_mixes;
    }
}
