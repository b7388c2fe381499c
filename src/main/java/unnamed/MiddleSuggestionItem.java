/*
 * Changes only the resource that getSuggestionCount returns, the middle background drawable; the
 * suggestion and click observer go straight to LocationSuggestionItem.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

import io.reactivex.Observer;

/**
 * Suggestion row for a suggestion between the first and the last: square corners.
 */
public final class MiddleSuggestionItem extends LocationSuggestionItem {
    public MiddleSuggestionItem(PlaceSuggestion suggestion, Observer<PlaceSuggestion> clickSubject) {
        super(suggestion, clickSubject);
    }

    @Override
    public int getSuggestionCount() {
        return R.drawable.locations_suggestion_middle_background;
    }
}
