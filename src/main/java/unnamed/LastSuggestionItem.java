/*
 * A LocationSuggestionItem that only changes the drawable that getSuggestionCount returns.
 * Everything else, including click handling, comes from the base item.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

import io.reactivex.Observer;

/**
 * Suggestion row for the last of several suggestions: rounded at the bottom.
 */
public final class LastSuggestionItem extends LocationSuggestionItem {
    public LastSuggestionItem(PlaceSuggestion suggestion, Observer<PlaceSuggestion> clickSubject) {
        super(suggestion, clickSubject);
    }

    @Override
    public int getSuggestionCount() {
        // The value is a drawable resource id, not a count.
        return R.drawable.locations_suggestion_bottom_background;
    }
}
