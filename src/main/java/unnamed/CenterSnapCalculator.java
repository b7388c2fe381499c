package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapCalculator extends GridSnapHelper {

  public CenterSnapCalculator(int gutterSize) {
    super(gutterSize);
  }

  @Override
  public int distanceToCenter(View targetView,
                              LayoutOrientation helper) {
    final int childStart = helper.getChildStart(targetView);
    final int childEnd = childStart + helper.getChildSize(targetView);
    final int childCenter = childStart + (childEnd - childStart) / 2;
    return childCenter;
  }

  @Override
  public boolean shouldSkipView(View view, RecyclerView.n layoutManager,
                                LayoutOrientation helper, boolean scrollingRight) {
    final int containerCenter = getReferenceChild(layoutManager, helper);
    final int childCenter = distanceToCenter(view, helper);
    int distanceToCenter = childCenter - containerCenter;
    return scrollingRight ? distanceToCenter < 0 : distanceToCenter > 0;
  }

  @Override
  public int distanceToSnap(RecyclerView.n layoutManager,
                            View targetView, LayoutOrientation helper) {
    return distanceToCenter(targetView, helper) - getReferenceChild(layoutManager, helper);
  }

  @Override
  public int getReferenceChild(RecyclerView.n layoutManager, LayoutOrientation helper) {
    int containerCenter;
    if (layoutManager.f()) {
      containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
    } else {
      containerCenter = helper.getEnd() / 2;
    }
    return containerCenter;
  }

}
