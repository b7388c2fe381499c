/*
 * Raw Dagger injector interface with a factory; neither declares members of its own.
 */
package unnamed;

import dagger.android.AndroidInjector;

import com.renrirex.freestyle.feature.choosedrinks.name.NameDrinkActivity;

public interface NameDrinkContract extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory { }
}
