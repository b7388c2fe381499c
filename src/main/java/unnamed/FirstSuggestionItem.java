/*
 * A place suggestion row that is first in its list. It differs from the base item only in the
 * top-rounded background it returns.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

import io.reactivex.Observer;

/**
 * Suggestion row for the first of several suggestions: rounded at the top.
 */
public final class FirstSuggestionItem extends LocationSuggestionItem {
    public FirstSuggestionItem(PlaceSuggestion suggestion, Observer<PlaceSuggestion> clickSubject) {
        super(suggestion, clickSubject);
    }

    @Override
    public int getSuggestionCount() {
        // Despite its name, this returns a drawable resource, the white background with the top
        // corners rounded.
        return R.drawable.top_rounded_white_drawable_corner_10;
    }
}
