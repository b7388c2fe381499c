/*
 * Contract for a bitmap cache keyed by string that reports its current and maximum size.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {

  Bitmap get(String key);

  void put(String key, Bitmap bitmap);

  int size();

  int getMaxSize();
}
