/*
 * Snapping geometry that lines up a child's center with the center of the RecyclerView's layout
 * area. distanceToCenter returns the child's center coordinate, not a distance, and
 * getReferenceChild returns the container's center coordinate. distanceToSnap subtracts the
 * container center from the child center to get the scroll offset that centers the view, and
 * shouldSkipView uses the sign of that same difference.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;

public class CenterSnapCalculator extends GridSnapHelper {

  public CenterSnapCalculator(int gutterSize) {
    super(gutterSize);
  }

  @Override
  public int distanceToCenter(View targetView,
                              OrientationHelper helper) {
    final int childStart = helper.getDecoratedStart(targetView);
    final int childEnd = childStart + helper.getDecoratedMeasurement(targetView);
    // Example: a decorated start of 100 and a measurement of 60 give an end of 160 and a center of
    // 130.
    final int childCenter = childStart + (childEnd - childStart) / 2;
    return childCenter;
  }

  @Override
  public boolean shouldSkipView(View view, RecyclerView.LayoutManager layoutManager,
                                OrientationHelper helper, boolean scrollingRight) {
    final int containerCenter = getReferenceChild(layoutManager, helper);
    final int childCenter = distanceToCenter(view, helper);
    int distanceToCenter = childCenter - containerCenter;
    // When scrollingRight is true, a child centered before the container center (negative offset)
    // is skipped. When it is false, a child centered after the container center is skipped.
    return scrollingRight ? distanceToCenter < 0 : distanceToCenter > 0;
  }

  @Override
  public int distanceToSnap(RecyclerView.LayoutManager layoutManager,
                            View targetView, OrientationHelper helper) {
    return distanceToCenter(targetView, helper) - getReferenceChild(layoutManager, helper);
  }

  @Override
  public int getReferenceChild(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    int containerCenter;
    // With clipToPadding set, the center lies inside the padded area: start padding 20 and total
    // space 300 give 170. Without it, the center is half of getEnd.
    if (layoutManager.getClipToPadding()) {
      containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
    } else {
      containerCenter = helper.getEnd() / 2;
    }
    return containerCenter;
  }

}
