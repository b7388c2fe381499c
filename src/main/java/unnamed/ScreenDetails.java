/*
 * Holds screen and language details for a measurement hit. Zero and empty values count as unset,
 * so merging copies only the values that are present.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ScreenDetails extends DataHolder {
  public String language;
  public int screenColors;
  public int screenWidth;
  public int screenHeight;
  public int viewportWidth;
  public int viewportHeight;

  @Override
  public final void mergeInto(DataHolder dataHolder) {
    // The target must be a ScreenDetails, otherwise this cast throws ClassCastException.
    ScreenDetails screenDetails = (ScreenDetails) dataHolder;
    // A zero never overwrites the target's value. For example, merging a width of 0 into a target
    // holding 1080 leaves 1080 in place.
    if (screenColors != 0) {
      screenDetails.screenColors = screenColors;
    }
    if (screenWidth != 0) {
      screenDetails.screenWidth = screenWidth;
    }
    if (screenHeight != 0) {
      screenDetails.screenHeight = screenHeight;
    }
    if (viewportWidth != 0) {
      screenDetails.viewportWidth = viewportWidth;
    }
    if (viewportHeight != 0) {
      screenDetails.viewportHeight = viewportHeight;
    }

    if (!TextUtils.isEmpty(this.language)) {
      screenDetails.language = this.language;
    }
  }

  @Override
  public final String toString() {
    // Built as a HashMap, so the order of the keys is not fixed.
    Map<String, Object> map = new HashMap<>();

    map.put("language", this.language);
    map.put("screenColors", this.screenColors);
    map.put("screenWidth", this.screenWidth);
    map.put("screenHeight", this.screenHeight);
    map.put("viewportWidth", this.viewportWidth);
    map.put("viewportHeight", this.viewportHeight);

    return DataHolder.format((Object) map);
  }
}
