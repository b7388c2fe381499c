package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Utility methods for adding views to and removing them from a ViewGroup's overlay.
 */
public class ViewGroupUtils {

    /**
     * Chosen once in the static block; every call goes through it.
     */
    public static final ViewGroupUtilsImpl IMPL;

    static {
        final int version = Build.VERSION.SDK_INT;
        // The API 18 version is always used, whatever SDK_INT holds.
        IMPL = new ViewGroupUtilsApi18();
    }

    /**
     * Removes the given View from its overlay.
     *
     * @param group The ViewGroup being overridden
     * @param view  The View to be removed from the overlay
     */
    public static void removeView(ViewGroup group, View view) {
        // A null view is ignored rather than passed to the overlay.
        if (view != null) {
            IMPL.removeFromOverlay(group, view);
        }
    }

    /**
     * Adds the given View to the ViewGroup's overlay.
     *
     * @param group The ViewGroup being overridden
     * @param view  The View to be added to the overlay
     * @param left  The left position on screen of the view to be added to the overlay
     * @param top   The top position on screen of the view to be added to the overlay
     */
    public static void addView(ViewGroup group, View view, int left, int top) {
        // A null view is ignored; left and top are screen coordinates.
        if (view != null) {
            IMPL.addToOverlay(group, view, left, top);
        }
    }

    public static class ViewGroupUtilsImpl {
        public void addToOverlay(ViewGroup group, View view, int left, int top) {
            throw null;
        }

        public void removeFromOverlay(ViewGroup group, View view) {
            throw null;
        }

        public void clearOverlay(ViewGroup group) {
            throw null;
        }
    }

    @TargetApi(18)
    public static class ViewGroupUtilsApi18 extends ViewGroupUtilsImpl {

        @Override
        public void addToOverlay(ViewGroup group, View view, int left, int top) {
            // With both zero the view keeps its current position.
            if (left != 0 || top != 0) {
                final int[] location = new int[2];
                // The group's own screen position is used to turn the screen point into group
                // coordinates.
                group.getLocationOnScreen(location);

                // For example, a point at screen x 300 in a group at screen x 100 gives 200 inside
                // the group.
                final int absoluteLeft = left - location[0];
                final int absoluteTop = top - location[1];

                final int currentLeft = view.getLeft();
                final int currentTop = view.getTop();

                // The view is moved by the difference, so it lands exactly at the computed spot.
                view.offsetLeftAndRight(absoluteLeft - currentLeft);
                view.offsetTopAndBottom(absoluteTop - currentTop);
            }
            // The view is added even when no offset was applied.
            group.getOverlay().add(view);
        }

        @Override
        public void removeFromOverlay(ViewGroup group, View view) {
            // Takes the view back out of the group's overlay.
            group.getOverlay().remove(view);
        }

        @Override
        public void clearOverlay(ViewGroup group) {
        }

    }
}
