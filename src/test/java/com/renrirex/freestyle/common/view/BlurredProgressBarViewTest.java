/*
 * Robolectric test of BlurredProgressBarView's show and hide cycle inside a FrameLayout that also
 * holds a button added after it.
 */
package com.renrirex.freestyle.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loading layer is hidden until showLoading; while shown it lies on top and takes touches. */
@RunWith(RobolectricTestRunner.class)
public class BlurredProgressBarViewTest {
    @Test
    public void coversTheScreenOnlyWhileLoading() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout screen = new FrameLayout(context);
        BlurredProgressBarView layer = new BlurredProgressBarView(context);
        screen.addView(layer);
        // The button is added after the layer. The later check that the layer is the last child
        // therefore shows that showLoading moved it above the button.
        screen.addView(new Button(context));
        assertEquals(View.GONE, layer.getVisibility());

        layer.showLoading();
        assertEquals(View.VISIBLE, layer.getVisibility());
        assertSame(layer, screen.getChildAt(screen.getChildCount() - 1));
        // A down event at (1, 1) at time 0. A true return from onTouchEvent means the layer
        // consumes the touch instead of letting it through.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        assertTrue(layer.onTouchEvent(down));

        layer.hideLoading();
        assertEquals(View.GONE, layer.getVisibility());
    }
}
