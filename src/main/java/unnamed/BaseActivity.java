/*
 * A subclass supplies getLayoutId and may override getLogTag, showLoading, hideLoading and
 * release. The injected fields are usable only after onCreate. They stay null when the application
 * has no injector or none is bound for the screen. onDestroy clears the subscriptions, then calls
 * super, then forgets cached views, then drops the injected fields.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's screens. It injects the screen from the application's injector map, sets the
 * layout the screen names, keeps the screen's subscriptions and drops them, and the injected
 * references, when the screen is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * Set by Module; the fragments of this screen are injected through it.
     */
    public DispatchingAndroidInjector<Object> injector;
    /**
     * Set by injection when this screen is bound in the application's injector; null otherwise,
     * and null again after release.
     */
    public DrinksDao drinksDao;
    public ViewHelper viewHelper;
    public ErrorMessageParser errorMessageParser;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Views found by findCachedViewById; emptied whenever the content view changes.
     */
    private final SparseArray<View> cachedViews = new SparseArray<>();

    /**
     * The layout set as content view in onCreate.
     */
    public abstract int getLayoutId();

    /**
     * The tag for the injection log lines; by default it is the concrete screen's simple class
     * name, such as "MainActivity".
     */
    public String getLogTag() {
        return getClass().getSimpleName();
    }

    /**
     * Subscriptions that live as long as the screen; cleared in onDestroy.
     */
    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    /**
     * The screen reads its resources in the language the user chose (LocaleManager's stored one).
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.Companion.getInstance().resolveContext(base, null));
    }

    /**
     * Injection runs before super.onCreate, so restored fragments already find the injector.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectFromApplication();
        super.onCreate(savedInstanceState);
        // setContentView fires onContentChanged, which empties the view cache, so cached lookups
        // never outlive the layout they came from.
        setContentView(getLayoutId());
    }

    private void injectFromApplication() {
        Application application = getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            // Without an application injector, the screen keeps running with its injected fields
            // null.
            Log.d(getLogTag(), "not injected: the application has no injector");
            return;
        }
        AndroidInjector<Object> appInjector = ((HasAndroidInjector) application).androidInjector();
        if (appInjector instanceof DispatchingAndroidInjector) {
            // The map is keyed by screen class: a screen that has no entry is left as it is.
            if (!((DispatchingAndroidInjector<Object>) appInjector).maybeInject(this)) {
                Log.d(getLogTag(), "not injected: no injector bound for this screen");
            }
        } else {
            // Any other kind of injector goes through AndroidInjection, which looks the injector
            // up from the application again.
            AndroidInjection.inject(this);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Fragments are injected through the screen's own injector when Module set one, and
        // through the application's otherwise. The result is null when neither exists.
        if (injector != null) {
            return injector;
        }
        Application application = getApplication();
        return application instanceof HasAndroidInjector
            ? ((HasAndroidInjector) application).androidInjector() : null;
    }

    /**
     * findViewById with a cache; a view that is not found is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        // Example: the first call for an id runs findViewById and stores the view. Later calls
        // return it from the SparseArray until the content view changes.
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Clearing here stops views of the previous layout from being returned for ids that the
        // new layout reuses.
        cachedViews.clear();
    }

    /**
     * Screens with a loading layer show it here.
     */
    public void showLoading() {
    }

    public void hideLoading() {
    }

    /**
     * Drops the injected references; screens clear their own and then call this.
     */
    public void release() {
        injector = null;
        drinksDao = null;
        viewHelper = null;
        errorMessageParser = null;
    }

    @Override
    public void onDestroy() {
        // clear disposes the subscriptions but leaves the container usable. It runs before
        // super.onDestroy, so subscribers stop before the screen is torn down.
        disposables.clear();
        super.onDestroy();
        cachedViews.clear();
        release();
    }
}
