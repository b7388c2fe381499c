/*
 * A LocationSuggestionItem variant that overrides only getSuggestionCount. Here that method
 * returns a drawable resource for the row background, not a count.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

import io.reactivex.Observer;

/**
 * Suggestion row for a lone suggestion: rounded on all corners.
 */
public final class SingleSuggestionItem extends LocationSuggestionItem {
    public SingleSuggestionItem(PlaceSuggestion suggestion, Observer<PlaceSuggestion> clickSubject) {
        super(suggestion, clickSubject);
    }

    @Override
    public int getSuggestionCount() {
        return R.drawable.rounded_white_drawable_corner_10;
    }
}
