/*
 * Passes the chooser activity's streams through unchanged. provideFlavors returns its selected
 * flavor id lists, and provideErrors returns its flavor subject.
 */
package unnamed;

import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * Streams of the drink chooser for its view model: the flavours selected so far and the
 * flavour clicks, both the activity's own subjects.
 */
public final class ChooseDrinkHelper {

    public final Observable<ArrayList<Integer>> provideFlavors(ChooseDrinkActivity activity) {
        return activity.getSelectedFlavorIds();
    }

    public final Observable<Integer> provideErrors(ChooseDrinkActivity activity) {
        return activity.getFlavorSubject();
    }
}
