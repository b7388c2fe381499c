/*
 * CoordinatorLayout behavior that places a child directly below a dependency view, which
 * subclasses choose through findDependency. onMeasureChild gives a MATCH_PARENT or WRAP_CONTENT
 * child the available height, minus the dependency's measured height, plus getChildMeasuredHeight.
 * onLayoutChild positions the child under the dependency's bottom edge, then shifts it up by
 * getOverlapOffset. That offset is getOverlapRatio times verticalOffsetRange, clamped to the
 * range. currentOffset records the gap between the child's top and the dependency's bottom.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.util.List;

public abstract class DependentViewBehavior extends ViewBehavior<View> {

  public DependentViewBehavior() {}

  public DependentViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract View findDependency(List<View> dependencies);

  public abstract float getOverlapRatio(View dependency);

  @Override
  public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
      int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    int childLpHeight = child.getLayoutParams().height;
    // Only children whose height follows the parent are remeasured; a fixed height returns false,
    // so CoordinatorLayout measures the child itself.
    if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
        || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {

      List<View> dependencies = parent.b(child);
      View dependency = findDependency(dependencies);

      if (dependency != null) {

        if (ViewCompat.getFitsSystemWindows(dependency) && !ViewCompat.getFitsSystemWindows(child)) {
          child.setFitsSystemWindows(true);
          // The child is reported as measured, and a new layout pass is requested, only when
          // turning on fitsSystemWindows actually took effect.
          if (ViewCompat.getFitsSystemWindows(child)) {

            child.requestLayout();
            return true;
          }
        }

        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);

        // An unspecified spec can have size 0; in that case the parent's current height is used.
        if (availableHeight == 0) {
          availableHeight = parent.getHeight();
        }

        // Example: parent height 1000 and dependency height 200 give 1000 with the default
        // getChildMeasuredHeight (200), or 856 if a subclass returns 56.
        int height =
            availableHeight
                - dependency.getMeasuredHeight()
                + getChildMeasuredHeight(dependency);
        // MATCH_PARENT takes exactly this height, and WRAP_CONTENT may use up to it.
        int heightMode =
            childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.EXACTLY
                : View.MeasureSpec.AT_MOST;

        parent.a(
            child,
            parentWidthMeasureSpec,
            widthUsed,
            View.MeasureSpec.makeMeasureSpec(height, heightMode),
            heightUsed);

        return true;
      }
    }
    return false;
  }

  /**
   * Hook for the value added back in onMeasureChild; the default returns the measured height, so
   * subtracting and adding cancel out.
   */
  public int getChildMeasuredHeight(View child) {
    return child.getMeasuredHeight();
  }

  /**
   * Scratch rects reused on every layout pass; their contents matter only while onLayoutChild
   * runs.
   */
  public final Rect childBounds = new Rect();
  public final Rect resolvedBounds = new Rect();
  public int currentOffset = 0;
  /**
   * Maximum overlap in pixels; 0 turns overlap off.
   */
  public int verticalOffsetRange;

  @Override
  public void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    final List<View> dependencies = parent.b(child);
    final View dependency = findDependency(dependencies);

    if (dependency != null) {
      final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
      final Rect available = childBounds;

      // The area starts at the dependency's bottom, and its bottom edge adds that same value to
      // the parent height, so the area stays as tall as the parent, less bottom padding and
      // vertical margins.
      available.set(
          parent.getPaddingLeft() + lp.leftMargin,
          dependency.getBottom() + lp.topMargin,
          parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
          parent.getHeight()
              + dependency.getBottom()
              - parent.getPaddingBottom()
              - lp.bottomMargin);

      final WindowInsetsWrapper lastInsets = parent.getLastWindowInsets();
      // When the parent fits system windows and the child does not, only the left and right insets
      // are removed from the area.
      if (lastInsets != null && ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {

        available.left += lastInsets.getSystemWindowInsetLeft();
        available.right -= lastInsets.getSystemWindowInsetRight();
      }

      final Rect out = resolvedBounds;
      int childGravity = lp.c == Gravity.NO_GRAVITY ? Gravity.START | Gravity.TOP : lp.c;
      int sdkInt = Build.VERSION.SDK_INT;
      Gravity.apply(childGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), available, out, layoutDirection);

      final int overlap = getOverlapOffset(dependency);

      // Example: range 100 and ratio 0.3 give an overlap of 30, so the child is placed 30 px
      // higher and covers part of the dependency.
      child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);

      // Measured before the overlap shift, so this is the gap that gravity produced, not the
      // overlap.
      currentOffset = out.top - dependency.getBottom();
    } else {

      parent.c(child, layoutDirection);
      // Reset so that a gap from an earlier dependency is not reported.
      currentOffset = 0;
    }
  }

  public final int getOverlapOffset(View dependency) {
    final int verticalOffsetRange = this.verticalOffsetRange;
    // A range of 0 returns 0 without calling getOverlapRatio.
    if (verticalOffsetRange != 0) {
      final float overlapRatio = getOverlapRatio(dependency);
      // The int cast truncates toward zero before clamping to the bounds 0 and range; for example,
      // 0.339 × 100 becomes 33.
      return MathHelper.clamp(
          (int) (overlapRatio * this.verticalOffsetRange), 0, this.verticalOffsetRange);
    }
    return 0;
  }

  public final void setVerticalOffsetRange(int overlap) {
    this.verticalOffsetRange = overlap;
  }

  public final int getVerticalOffsetRange() {
    return verticalOffsetRange;
  }

  public final int getCurrentOffset() {
    return currentOffset;
  }
}
