/*
 * Snaps a grid-shaped RecyclerView to row starts and drives a locations map from the result.
 * findSnapView picks the attached child to settle on and records its adapter position in
 * snapPosition. findTargetSnapPosition then uses snapPosition and spanCount to turn a fling into a
 * target a whole number of rows away, and calculateDistanceToFinalSnap measures the scroll still
 * needed. Subclasses define the geometry through the four abstract measures. After a snap that
 * finds a position, the matching LocationsScreen item is selected and the map camera may be
 * animated to it.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.LatLng;

public abstract class GridSnapHelper extends SnapHelper {

    /**
     * Adapter position of the last snapped child. It starts at 0, and this class changes it only
     * in findSnapView, so flings are measured from it.
     */
    public int snapPosition = 0;
    /**
     * Items per row: snap candidates are positions divisible by it, and fling targets move in
     * steps of it.
     */
    public int spanCount;
    public SnapListener snapListener;

    public GridSnapHelper(int spans) {
        super();
        this.spanCount = spans;
    }

    /**
     * Returns {x, y}. Each axis the layout manager can scroll gets the subclass's distanceToSnap
     * along it, and the other axis gets 0.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToSnap(layoutManager, targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToSnap(layoutManager, targetView, OrientationHelper.createVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper mHelper;
        if (layoutManager.canScrollHorizontally()) {
            mHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        } else {
            mHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        // With no attached children there is nothing to snap to, and snapPosition stays as it was.
        int childall = layoutManager.getChildCount();
        if (childall == 0) {
            return null;
        }

        View closestChild = null;
        int current = Integer.MAX_VALUE;
        // The reference value that each child's distanceToCenter is compared with; the child whose
        // value is nearest wins.
        int previous = getReferenceChild(layoutManager, mHelper);
        int priormin = -1;
        for (int i = 0; i < childall; i++) {
            final View child = layoutManager.getChildAt(i);
            int distance = Math.abs(distanceToCenter(child, mHelper)
                    - previous);
            // An edge child or an already aligned child ends the search at once. That is the first
            // item flush with the start while snapped elsewhere, the last item flush with the end
            // padding while snapped elsewhere, or the current snap child already at distance 0.
            if ((mHelper.getDecoratedStart(child) == 0 && snapPosition != 0 &&
                    layoutManager.getPosition(child) == 0) || /* the first item reached the start */
                    (mHelper.getDecoratedEnd(child) == mHelper
                            .getEndAfterPadding() && snapPosition != layoutManager.getItemCount() - 1 && layoutManager.getPosition(child) == (layoutManager.getItemCount() - 1)) || /* the last item reached the end */
                    ((snapPosition == layoutManager.getPosition(child)) && distanceToSnap(layoutManager, child, mHelper) == 0)) { /* back at the current snap position */
                priormin = layoutManager.getPosition(child);
                closestChild = child;
                break;
            }
            else if (((layoutManager.getPosition(child) % spanCount) == 0 && distance < current)) { /* for every spanCount-th item, keep the one closest to the reference */
                current = distance;
                closestChild = child;
                priormin = layoutManager.getPosition(closestChild);
            }
        }

        // priormin stays -1 when no child qualified; then snapPosition is kept and no listener
        // work happens.
        snapPosition = (priormin == -1) ? snapPosition : priormin;
        if (snapListener != null && priormin != -1) {
            // The listener is read as a LocationsScreen.SnapCallback. A cleared screen reference
            // or a position outside screen.items ends the work quietly.
            LocationsScreen screen = ((LocationsScreen.SnapCallback) snapListener).screenRef.get();
            if (screen != null) {
                LocationItem item = CollectionsKt.getOrNull(screen.items, priormin);
                if (item != null) {
                    LocationsScreen.selectItem(screen, item);
                    LocationsScreen.selectLocation(screen, item.getPosition());
                    // ignoreNextSnap lets one snap select the item without moving the camera. The
                    // flag is consumed here, so the next snap animates again.
                    if (screen.ignoreNextSnap) {
                        screen.ignoreNextSnap = false;
                    } else {
                        MapController map = screen.map;
                        if (map != null) {
                            LatLng position = item.getPosition();
                            CameraUpdate update;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // remote call 8 builds a camera update that moves to the position
                                BaseBinderProxy factory = (CameraUpdateFactoryDelegate) GmsUtil.getCameraUpdateFactory();
                                // The position is written into the request parcel before the
                                // transaction. The reply's binder is read before the reply is
                                // recycled, because a recycled parcel can't be read.
                                Parcel data = factory.obtainData();
                                ParcelHelper.writeParcelable(data, position);
                                Parcel reply = factory.transactAndReadReply(8, data);
                                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
                                reply.recycle();
                                update = new CameraUpdate(wrapper);
                            } catch (RemoteException e) {
                                // A failed remote call surfaces as the unchecked
                                // RemoteCallException, so findSnapView declares no checked
                                // exceptions.
                                throw new RemoteCallException(e);
                            }
                            map.animateCamera(update);
                        }
                    }
                }
            }
        }
        return closestChild;
    }

    /**
     * A positive velocity on the scrolling axis scans positions upward, and zero or negative
     * velocity scans downward. The first laid-out, non-skipped view in that order sets the target.
     * If none qualifies, it returns the last index going forward (-1 with no items) or 0 going
     * back.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        OrientationHelper mHelper;
        if (layoutManager.canScrollHorizontally()) {
            mHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        } else {
            mHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        final boolean forward;
        if (layoutManager.canScrollHorizontally()) {
            forward = velocityX > 0;
        } else {
            forward = velocityY > 0;
        }
        int i = forward ? 0 : layoutManager.getItemCount() - 1;
        while (forward ? i <= layoutManager.getItemCount() - 1 : i >= 0) {
            View child = layoutManager.findViewByPosition(i);
            if (child != null && !shouldSkipView(child, layoutManager, mHelper, forward)) {
                int offset;
                int rows;
                if (forward) {
                    // whole rows (rounded up) between the snap position and the child
                    offset = i - snapPosition;
                    // Example: spanCount 3, snapPosition 3, first view found at 7. The offset 4
                    // gives 1 row plus a remainder, so 2 rows, and the target is 3 + 6 = 9.
                    rows = offset / spanCount;
                    if (offset % spanCount != 0) {
                        rows++;
                    }
                    return spanCount * rows + snapPosition;
                }
                offset = snapPosition - i;
                rows = offset / spanCount;
                if (offset % spanCount != 0) {
                    rows++;
                }
                int target;
                // Example: spanCount 3, 8 items, snapPosition 7 (the last item, 7 % 3 = 1). target
                // starts at 7 - 1 + 3 = 9; a view found at 4 gives offset 3, which is 1 row, so
                // the result is 6.
                if (snapPosition == layoutManager.getItemCount() - 1 && snapPosition % spanCount != 0) {
                    // the last item sits inside a row: count from the start of the next row
                    target = snapPosition - (snapPosition % spanCount) + spanCount;
                } else {
                    target = snapPosition;
                }
                return target - spanCount * rows;
            }
            if (forward) {
                i++;
            } else {
                i--;
            }
        }
        return forward ? layoutManager.getItemCount() - 1 : 0;
    }

    /**
     * Per-view value that findSnapView compares with getReferenceChild's value; only the absolute
     * difference between them is used.
     */
    public abstract int distanceToCenter(View v, OrientationHelper mHelper);

    /**
     * Scroll still needed to align targetView on the helper's axis. A result of 0 means aligned,
     * which findSnapView treats as staying at the current snap position.
     */
    public abstract int distanceToSnap(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper orientationHelper);

    public abstract int getReferenceChild(RecyclerView.LayoutManager layoutManager, OrientationHelper mHelper);

    /**
     * Returns true for views that findTargetSnapPosition must pass over; skipForward carries the
     * fling direction.
     */
    public abstract boolean shouldSkipView(View v, RecyclerView.LayoutManager layoutManager, OrientationHelper mHelper, boolean skipForward);

}
