/*
 * Extends RecyclerView to compute a child width once at construction: the screen width minus the
 * trending page margin on both sides. getChildWidth exposes that width.
 */
package com.renrirex.freestyle.feature.popular;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.cocacola.droid.pushplay.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingCategoryElementsRecyclerView extends RecyclerView {
  public final int pageMarginPx;
  public final int childWidth;

  public TrendingCategoryElementsRecyclerView(Context context) {
    this(context, (AttributeSet) null);
  }

  public TrendingCategoryElementsRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TrendingCategoryElementsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The check runs after super, so a null context has already reached the RecyclerView
    // constructor.
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }

    final Resources resources = context.getResources();
    this.pageMarginPx = resources.getDimensionPixelSize(R.dimen.trending_drinks_category_page_margin);
    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
    // For example, a 1080 px wide display with a 24 px margin gives 1080 - 2 * 24 = 1032 px.
    this.childWidth = resources.getDisplayMetrics().widthPixels - pageMarginPx * 2;
  }

  public final int getChildWidth() {
    return childWidth;
  }
}
