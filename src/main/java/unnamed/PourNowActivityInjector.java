/*
 * Declares the Dagger Android injector for PourNowActivity, with a nested Factory that creates the
 * injector for an activity instance.
 */
package unnamed;

import dagger.android.AndroidInjector;

import com.renrirex.freestyle.feature.popular.PourNowActivity;

public interface PourNowActivityInjector extends AndroidInjector<PourNowActivity> {

   interface Factory extends AndroidInjector.Factory<PourNowActivity> {}
}
