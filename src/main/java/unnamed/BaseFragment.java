/*
 * Subclasses name a layout through getLayoutResId. They may override clearViewCache, which runs
 * after the view is destroyed, and clearViewModel, which runs after the fragment is destroyed.
 * Subscriptions end with each view, not with the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: inflates the layout the fragment names, keeps the subscriptions
 * made for its view and clears them with the view, and lets the fragment drop its view cache and
 * view model.
 */
public abstract class BaseFragment extends InjectedFragment {
    /**
     * Subscriptions made for the current view; cleared in onDestroyView.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutResId();

    /**
     * Forgets the views cached for the destroyed view.
     */
    public void clearViewCache() {
    }

    /**
     * Drops the injected view model or presenter once the fragment is destroyed.
     */
    public void clearViewModel() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing before super stops subscribers from updating views that are being destroyed,
        // and the container stays usable for the next view.
        disposables.clear();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearViewModel();
    }
}
