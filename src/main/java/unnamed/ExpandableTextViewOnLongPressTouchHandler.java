/*
 * Tells a tap from a long press by timing each gesture from its down to its up event. A long press
 * toggles the line limit and is consumed; any other event goes to the normal link handling.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Link handling for a long text: a tap on a link opens it as usual, and a press held for the
 * long-press time toggles the text between a few lines and its full length.
 */
public class ExpandableTextViewOnLongPressTouchHandler extends LinkMovementMethod {
    public static final int COLLAPSED_LINES = 4;

    private long downTime;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the down time is kept, and movement is not checked, so a slow drag that ends
            // past the timeout also counts as a long press.
            downTime = event.getEventTime();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
            // Returning true before super runs means a link under a long press is not opened as
            // well.
            toggle(widget);
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /** Collapses an expanded text to {@link #COLLAPSED_LINES} lines, or expands a collapsed one. */
    public static void toggle(TextView widget) {
        // Any limit other than COLLAPSED_LINES counts as expanded, so a text left at the default
        // limit collapses on its first toggle. For example, 4 becomes Integer.MAX_VALUE, and
        // Integer.MAX_VALUE becomes 4.
        widget.setMaxLines(widget.getMaxLines() == COLLAPSED_LINES ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
