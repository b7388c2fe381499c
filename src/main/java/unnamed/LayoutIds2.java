/*
 * Republishes the network log screen's three layout resource ids as constants on a class whose
 * only constructor is private, so it is never instantiated.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

/**
 * The SDK network log's layouts (R.layout).
 */
public final class LayoutIds2 {
    public static final int activity_network_log = R.layout.activity_network_log;
    public static final int item_operation = R.layout.item_operation;
    public static final int view_network_log_detail = R.layout.view_network_log_detail;

    private LayoutIds2() {
    }
}
