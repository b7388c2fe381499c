/*
 * A LinearLayoutManager whose scrolling can be switched off at runtime. While scrollEnabled is
 * false, both scroll checks return false, whatever the orientation.
 */
package com.renrirex.freestyle.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Defines a [LinearLayoutManager] thats scrolling enabled can be toggled.
 */
public final class BlockableLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts true, so the manager behaves like a plain LinearLayoutManager until
     * setScrollEnabled(false) is called.
     */
    public boolean scrollEnabled = true;

    public BlockableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // The null check runs only after super has already received the context.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    public final void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }
}
