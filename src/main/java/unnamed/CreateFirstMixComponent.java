/*
 * Dagger Android injector contracts for CreateFirstMixActivity: a component plus two factory
 * interfaces, one typed for that activity.
 */
package unnamed;

import dagger.android.AndroidInjector;

import com.renrirex.freestyle.feature.yourmixes.CreateFirstMixActivity;

public interface CreateFirstMixComponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {
    }

    public interface CreateFirstMixComponentBuilder extends AndroidInjector.Factory<CreateFirstMixActivity> {
    }
}
