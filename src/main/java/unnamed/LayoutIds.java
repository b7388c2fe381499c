/*
 * Republishes one scanner layout resource id as a constant on a class that nobody instantiates.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

/**
 * The SDK scanner's layouts (R.layout).
 */
public final class LayoutIds {
    public static final int activity_barcode_capture = R.layout.activity_barcode_capture;

    private LayoutIds() {
    }
}
