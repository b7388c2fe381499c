/*
 * Registers as a NestedScrollView scroll listener but does nothing on scroll; its two view fields
 * are not read here.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ScrollViewHolder implements NestedScrollView.OnScrollChangeListener {

    public View topView;
    public View bottomView;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
