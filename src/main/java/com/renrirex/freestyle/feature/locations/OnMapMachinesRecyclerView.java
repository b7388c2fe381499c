package com.renrirex.freestyle.feature.locations;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.cocacola.droid.pushplay.R;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Horizontal list of machine pages shown over the map, sized so each page fills the screen width
 * apart from a fixed margin.
 */
public final class OnMapMachinesRecyclerView extends RecyclerView {

    public final int pageMargin;
    public final int childWidth;

    public OnMapMachinesRecyclerView(Context context) {
        this(context, null);
    }

    public OnMapMachinesRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnMapMachinesRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            // A null context ends construction with a NullPointerException before any resources
            // are read.
            throw null;
        }
        Resources resources = context.getResources();
        this.pageMargin = resources.getDimensionPixelSize(R.dimen.on_map_machine_page_margin);
        Intrinsics.checkNotNullParameter(resources,  "resources");
        // Each page spans the screen width minus the margin on both sides.
        this.childWidth = resources.getDisplayMetrics().widthPixels - this.pageMargin * 2;
    }

    public final int getChildWidth() {
        return this.childWidth;
    }

    /**
     * Told the position of the page the carousel settles on after a scroll.
     */
    public interface OnSnapListener {
        void onSnap(int position);
    }

    /**
     * Makes the carousel settle on one page at a time and reports that page to the listener
     * whenever a scroll comes to rest. Only one snap helper is attached, however often this is
     * called.
     */
    public final void setOnSnapListener(final OnSnapListener listener) {
        if (snapHelper == null) {
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(this);
        }
        if (snapScrollListener != null) {
            removeOnScrollListener(snapScrollListener);
        }
        snapScrollListener = new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE || getLayoutManager() == null) {
                    return;
                }
                View snapView = snapHelper.findSnapView(getLayoutManager());
                if (snapView != null) {
                    int position = getChildAdapterPosition(snapView);
                    if (position != NO_POSITION) {
                        listener.onSnap(position);
                    }
                }
            }
        };
        addOnScrollListener(snapScrollListener);
    }

    private PagerSnapHelper snapHelper;
    private OnScrollListener snapScrollListener;
}
