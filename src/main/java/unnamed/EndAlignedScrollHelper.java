/*
 * Snap helper that lines up a child's end edge with the container's end edge. Despite their names,
 * distanceToCenter returns a child's decorated end and getReferenceChild returns the container's
 * end. distanceToSnap and shouldSkipView both compare these two values.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class EndAlignedScrollHelper extends GridSnapHelper {

    public EndAlignedScrollHelper(int border) {
        super(border);
    }

    @Override
    public boolean shouldSkipView(View view, RecyclerView.LayoutManager layoutManager,
                                  OrientationHelper orientationHelper, boolean isInRtl) {
        // Under RTL a view is skipped when its end falls before the container end; otherwise it is
        // skipped when its end lies beyond it.
        if (isInRtl) {
            return distanceToCenter(view, orientationHelper) -
                    getReferenceChild(layoutManager, orientationHelper) < 0;
        } else {
            return distanceToCenter(view, orientationHelper) -
                    getReferenceChild(layoutManager, orientationHelper) > 0;
        }
    }

    @Override
    public int distanceToCenter(View targetView, OrientationHelper helper) {
        final int childStart = helper.getDecoratedStart(targetView);
        // Decorated start plus decorated size gives the end edge, e.g. 200 + 300 = 500.
        return childStart + helper.getDecoratedMeasurement(targetView);
    }

    @Override
    public int distanceToSnap(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        final int childEnd = distanceToCenter(targetView, helper);
        final int containerEnd = getReferenceChild(layoutManager, helper);

        // Negative while the child ends short of the container, e.g. 900 - 1000 = -100.
        return childEnd - containerEnd;
    }

    @Override
    public int getReferenceChild(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // With clipToPadding the end is start-after-padding plus usable space; otherwise it is the
        // raw end minus the end padding.
        if (layoutManager.getClipToPadding()) {
            final int containerStart = helper.getStartAfterPadding();
            return containerStart + helper.getTotalSpace();
        } else {
            return helper.getEnd() - helper.getEndPadding();
        }
    }
}
