package unnamed;

public final class GridBounds {

    public Grid grid;
    public Point2D leftTop;
    public Point2D rightTop;
    public Point2D leftBottom;
    public Point2D rightBottom;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public GridBounds(GridBounds pGridner) {

        grid = pGridner.grid;

        leftTop = pGridner.leftTop;
        rightTop = pGridner.rightTop;

        leftBottom = pGridner.leftBottom;
        rightBottom = pGridner.rightBottom;

        computeBounds();
    }

    public GridBounds(Grid pGrid, Point2D pLeftTop, Point2D pRightTop, Point2D pLeftBottom, Point2D pRightBottom) throws GeometryException {

        if (
                ((pLeftTop == null) && (pLeftBottom == null)) ||
                    ((pRightTop == null) && (pRightBottom == null)) ||
                    ((pLeftTop != null) && (pRightTop == null)) ||
                    ((pLeftBottom != null) && (pRightBottom == null))
                ) {

            throw GeometryException.INSTANCE;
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

        if (leftTop == null) {
            leftTop = new Point2D(0.0F, leftBottom.y);
            rightTop = new Point2D(0.0F, rightBottom.y);
        } else {

            if (leftBottom == null) {
                leftBottom = new Point2D(grid.width - 1, leftTop.y);
                rightBottom = new Point2D(grid.width - 1, rightTop.y);
            }
        }

        minX = (int) Math.min(leftTop.x, rightTop.x);
        maxX = (int) Math.max(leftBottom.x, rightBottom.x);

        minY = (int) Math.min(leftTop.y, leftBottom.y);
        maxY = (int) Math.max(rightTop.y, rightBottom.y);
    }

    public Point2D getRightTop() {
        return rightTop;
    }

    public Point2D getRightBottom() {
        return rightBottom;
    }

    public Point2D getLeftTop() {
        return leftTop;
    }

    public Point2D getLeftBottom() {
        return leftBottom;
    }
}
