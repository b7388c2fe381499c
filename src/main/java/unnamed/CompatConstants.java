/*
 * API_FLAG is set to 2 when the class loads, whatever the device SDK level.
 */
package unnamed;

import android.os.Build;

/**
 * Defines constants for compatibility interaction.
 */
public class CompatConstants {

  public static final int API_FLAG;

  static {
    int sdkInt = Build.VERSION.SDK_INT;
    API_FLAG = 2;
  }

  public interface Listener {

  }
}
