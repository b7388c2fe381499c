/*
 * A location suggestion list item whose background is a top-rounded white drawable.
 */
package unnamed;

import io.reactivex.Observer;
import kotlin.jvm.internal.Intrinsics;

import com.cocacola.droid.pushplay.R;

public final class SuggestionRoundedItem extends LocationSuggestionItem {
   public SuggestionRoundedItem(PlaceSuggestion suggestion, Observer<PlaceSuggestion> clickSubject) {
      super(suggestion, clickSubject);
      // These checks run after super has already received the arguments; a null one throws
      // NullPointerException naming that parameter.
      if (suggestion == null) {
         Intrinsics.checkNotNullParameter(null, "suggestion");
         throw null;
      }
      if (clickSubject == null) {
         Intrinsics.checkNotNullParameter(null, "clickSubject");
         throw null;
      }
   }

   @Override
   public int getSuggestionCount() {
      // Returns the rounded drawable's resource id.
      return R.drawable.top_rounded_white_drawable_corner_10;
   }
}
