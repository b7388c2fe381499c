package unnamed;

import com.renrirex.freestyle.feature.choosedrinks.name.NameDrinkActivity;

public interface NameDrinkContract extends Injector<NameDrinkActivity> {

    interface Factory extends Injector.Factory<NameDrinkActivity> { }
}
