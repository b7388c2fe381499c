// Stand-in for the CircleIndicator library's CircleIndicator (no registry serves it): a row of dots, one per
// page of a ViewPager, the dot of the current page fully opaque and the others faded.
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CircleIndicator extends LinearLayout {
    private static final float UNSELECTED_ALPHA = 0.5f;

    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only LinearLayout, so the ci_ settings that the library reads from XML
     * (dot size, margin, drawables, animator) have no effect here.
     */
    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null && viewPager.getAdapter() != null) {
            createDots(viewPager.getAdapter());
            viewPager.addOnPageChangeListener(pageListener);
            select(viewPager.getCurrentItem());
        }
    }

    private void createDots(PagerAdapter adapter) {
        removeAllViews();
        int size = Math.round(getResources().getDisplayMetrics().density * 5);
        for (int i = 0; i < adapter.getCount(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xffffffff);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size;
            params.rightMargin = size;
            addView(dot, params);
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            // The change is immediate, with none of the scale animation that the library's
            // indicator plays.
            dot.setAlpha(i == position ? 1f : UNSELECTED_ALPHA);
            dot.setSelected(i == position);
        }
    }
}
