/*
 * A base fragment that runs member injection in onAttach, before the superclass call. It takes the
 * injector of the nearest parent fragment that implements HasAndroidInjector, otherwise the
 * activity's, otherwise the application's.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment injected when it is attached, through the injector of its screen (or of the
 * application), if that injector has an entry for the fragment's class.
 */
public abstract class InjectedFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        AndroidInjector<Object> source = findInjector();
        if (source instanceof DispatchingAndroidInjector) {
            // maybeInject returns false when no factory is bound for this class. The fragment then
            // carries on uninjected, with only a debug log.
            if (!((DispatchingAndroidInjector<Object>) source).maybeInject(this)) {
                Log.d(getClass().getSimpleName(), "not injected: no injector bound for this fragment");
            }
        } else if (source != null) {
            // A non-dispatching injector falls back to AndroidSupportInjection, which looks up an
            // injector by itself. When none was found at all, nothing is injected.
            AndroidSupportInjection.inject(this);
        }
        // Injection comes before super.onAttach, so injected fields are already set when the
        // superclasses' attach code runs.
        super.onAttach(context);
    }

    private AndroidInjector<Object> findInjector() {
        // The walk stops at the first parent that implements the interface, even if that parent's
        // injector has no entry for this fragment. Higher parents are then not tried.
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) {
                return ((HasAndroidInjector) parent).androidInjector();
            }
        }
        Activity activity = getActivity();
        if (activity instanceof HasAndroidInjector) {
            return ((HasAndroidInjector) activity).androidInjector();
        }
        Application application = activity != null ? activity.getApplication() : null;
        return application instanceof HasAndroidInjector
            ? ((HasAndroidInjector) application).androidInjector() : null;
    }
}
