/*
 * Each method hands one screen input to the module, passing the activity straight through; the
 * helper adds only the deferral of the name stream.
 */
package unnamed;

import com.renrirex.freestyle.feature.choosedrinks.name.NameDrinkActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Inputs of the name screen, taken from NameDrinkModule. The name field is looked up when the
 * stream is subscribed, after the layout is set.
 */
public final class NameDrinkHelper {
    /**
     * One module per helper, built with it and used by all three methods.
     */
    private final NameDrinkModule module = new NameDrinkModule();

    public final DrinkMix provideDrinkMix(NameDrinkActivity activity) {
        return module.provideMix(activity);
    }

    public final Observable<Object> provideEvents(NameDrinkActivity activity) {
        return module.providePresenter(activity);
    }

    public final Observable<String> provideName(final NameDrinkActivity activity) {
        // defer calls provideNameText anew on every subscription, so each subscriber gets its own
        // lookup.
        return Observable.defer(new Callable<ObservableSource<String>>() {
            @Override
            public ObservableSource<String> call() {
                return module.provideNameText(activity);
            }
        });
    }
}
