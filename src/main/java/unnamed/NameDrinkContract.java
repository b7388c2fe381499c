package unnamed;

import dagger.android.AndroidInjector;

import com.renrirex.freestyle.feature.choosedrinks.name.NameDrinkActivity;

public interface NameDrinkContract extends AndroidInjector<NameDrinkActivity> {

    interface Factory extends AndroidInjector.Factory<NameDrinkActivity> { }
}
