/*
 * Re-exports the flash on and off icon ids of the app's generated resource class under one holder.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

/**
 * The SDK scanner's drawables (R.drawable).
 */
public final class DrawableIds {
    public static final int ic_flash_off = R.drawable.ic_flash_off;
    public static final int ic_flash_on = R.drawable.ic_flash_on;

    private DrawableIds() {
    }
}
