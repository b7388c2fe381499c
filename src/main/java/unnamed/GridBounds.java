/*
 * Keeps four corner points on a BitMatrix and derives an integer bounding box from them. The
 * checking constructor requires at least one point from each side and rejects a left point whose
 * right partner is missing. computeBounds then fills an absent top or bottom pair at the matrix
 * edge and computes the extents.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class GridBounds {

    public BitMatrix grid;
    public ResultPoint leftTop;
    public ResultPoint rightTop;
    public ResultPoint leftBottom;
    public ResultPoint rightBottom;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    /**
     * Shares the source's grid and point objects without validating them, then recomputes the
     * extents.
     */
    public GridBounds(GridBounds pGridner) {

        grid = pGridner.grid;

        leftTop = pGridner.leftTop;
        rightTop = pGridner.rightTop;

        leftBottom = pGridner.leftBottom;
        rightBottom = pGridner.rightBottom;

        computeBounds();
    }

    public GridBounds(BitMatrix pGrid, ResultPoint pLeftTop, ResultPoint pRightTop, ResultPoint pLeftBottom, ResultPoint pRightBottom) throws NotFoundException {

        // Throws NotFoundException when both left points are null, both right points are null, or
        // a left point's right partner is null. Accepted inputs therefore always have both bottom
        // points when leftTop is missing.
        if (
                ((pLeftTop == null) && (pLeftBottom == null)) ||
                    ((pRightTop == null) && (pRightBottom == null)) ||
                    ((pLeftTop != null) && (pRightTop == null)) ||
                    ((pLeftBottom != null) && (pRightBottom == null))
                ) {

            throw NotFoundException.getNotFoundInstance();
        }

        grid = pGrid;

        leftTop = pLeftTop;
        rightTop = pRightTop;

        leftBottom = pLeftBottom;
        rightBottom = pRightBottom;

        computeBounds();
    }

    // Fills in a missing side from the grid edges, then derives the min/max extents.
    public final void computeBounds() {

        // When leftTop is absent, both top points are rebuilt at x 0 from the bottom points' y
        // values, replacing any rightTop that was given.
        if (leftTop == null) {
            leftTop = new ResultPoint(0.0F, leftBottom.getY());
            rightTop = new ResultPoint(0.0F, rightBottom.getY());
        } else {

            if (leftBottom == null) {
                leftBottom = new ResultPoint(grid.getWidth() - 1, leftTop.getY());
                rightBottom = new ResultPoint(grid.getWidth() - 1, rightTop.getY());
            }
        }

        // Example: width 100, leftTop (10,5), rightTop (12,40) and no bottoms give bottoms (99,5)
        // and (99,40), so minX 10, maxX 99, minY 5, maxY 40. The float coordinates are truncated
        // toward zero.
        minX = (int) Math.min(leftTop.getX(), rightTop.getX());
        maxX = (int) Math.max(leftBottom.getX(), rightBottom.getX());

        minY = (int) Math.min(leftTop.getY(), leftBottom.getY());
        maxY = (int) Math.max(rightTop.getY(), rightBottom.getY());
    }

    public ResultPoint getRightTop() {
        return rightTop;
    }

    public ResultPoint getRightBottom() {
        return rightBottom;
    }

    public ResultPoint getLeftTop() {
        return leftTop;
    }

    public ResultPoint getLeftBottom() {
        return leftBottom;
    }
}
