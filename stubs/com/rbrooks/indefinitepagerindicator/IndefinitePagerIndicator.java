// Stand-in for the IndefinitePagerIndicator library's view (no registry serves it): dots under a RecyclerView,
// one per item, the dot of the first fully shown item drawn selected; it follows the list as it scrolls.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndefinitePagerIndicator extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private int selectedPosition;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            updateSelection();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These colors are fixed here and attrs is never read, while the library takes dot colors,
        // radius and spacing from its XML attributes.
        selectedPaint.setColor(0xffe4002b);
        dotPaint.setColor(0xffc4c4c4);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        selectedPosition = 0;
        invalidate();
    }

    /** The position whose dot is drawn selected. */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    private int getDotCount() {
        return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    private void updateSelection() {
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = manager.findFirstCompletelyVisibleItemPosition();
            if (position == RecyclerView.NO_POSITION) {
                position = manager.findFirstVisibleItemPosition();
            }
            if (position != RecyclerView.NO_POSITION && position != selectedPosition) {
                selectedPosition = position;
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getDotCount();
        if (count == 0) {
            return;
        }
        // Dot size and spacing come only from the view's size here. For example, a view 20 px tall
        // gives a radius of 10 and centres 40 px apart, centred across the width.
        float radius = getHeight() / 2f;
        float step = radius * 4;
        float start = getWidth() / 2f - step * (count - 1) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * step, radius, radius, i == selectedPosition ? selectedPaint : dotPaint);
        }
    }
}
