/*
 * Draws a gradient drawable stretched over the whole view and tinted by multiplying its pixels
 * with tintColor. The constructor loads the gradient resource and the R.color.black resource as
 * defaults. setTintColor and setGradientDrawable each change one of these and call
 * applyGradientTint, which sets new bounds and a new filter and then invalidates. onDraw repeats
 * the bounds and filter work before drawing, so every draw uses the current size and color.
 */
package com.renrirex.freestyle.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.cocacola.droid.pushplay.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TintableGradientView extends View {

  public Drawable gradientDrawable;
  public int tintColor;

  /**
   * Uses the measured size, so before the first measure pass the bounds are 0 by 0; the invalidate
   * makes onDraw run again with the new tint.
   */
  public final void applyGradientTint() {
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    Drawable drawable = gradientDrawable;
    drawable.setBounds(0, 0, width, height);
    drawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.MULTIPLY));
    invalidate();
  }

  public final void setTintColor(int tintColor) {
    this.tintColor = tintColor;
    applyGradientTint();
  }

  /**
   * A new color filter is allocated on every draw; the annotation suppresses the lint warning
   * about that.
   */
  @SuppressLint("DrawAllocation") @Override public void onDraw(Canvas canvas) {
    if (canvas == null) {
      Intrinsics.checkNotNullParameter(null, "canvas");
      throw null;
    }

    super.onDraw(canvas);
    gradientDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
    gradientDrawable.setColorFilter(
        new PorterDuffColorFilter(tintColor, PorterDuff.Mode.MULTIPLY));
    gradientDrawable.draw(canvas);
  }

  public TintableGradientView(Context context) {
    // Mask 6 sets both bits, so the attributes become null and defStyleAttr becomes 0.
    this(context, null, 0, 6, null);
  }

  public TintableGradientView(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs but forces defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }

  public final void setGradientDrawable(Drawable gradientDrawable) {
    if (gradientDrawable == null) {
      Intrinsics.checkNotNullParameter(null, "drawable");
      throw null;
    }

    this.gradientDrawable = gradientDrawable;
    applyGradientTint();
  }

  public TintableGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    // Makes sure onDraw is called for this view.
    setWillNotDraw(false);
    Drawable drawable =
        ContextCompat.getDrawable(context, R.drawable.white_to_transparent_white_gradient);
    // A missing drawable resource throws here instead of leaving gradientDrawable null.
    if (drawable == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    Intrinsics.checkNotNullExpressionValue(drawable,
        "ContextCompat.getDrawabl\u2026sparent_white_gradient)!!");
    this.gradientDrawable = drawable;
    this.tintColor = ContextCompat.getColor(context, R.color.black);
  }

  // Bit 2 of mask drops the attributes, bit 4 the default style.
  public TintableGradientView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
      DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
}
