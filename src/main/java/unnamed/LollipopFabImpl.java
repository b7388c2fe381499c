/*
 * Floating action button controller built on platform Lollipop drawing. Elevation and the pressed
 * or hovered lift come from a StateListAnimator on the view. The background is a RippleDrawable
 * that wraps the shape drawable, with an optional border layer beneath it. The button reached
 * through shadowViewDelegate has a field n. When n is true, getPadding computes shadow padding
 * from elevation and pressedTranslationZ, and setPadding wraps the ripple in an InsetDrawable with
 * that rect. setPadding reuses rippleDrawable, so updateBackground must run first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class LollipopFabImpl extends ExpandableController {

  public InsetDrawable insetDrawable;

  public LollipopFabImpl(VisibilityView visibilityView, ShadowViewDelegate shadowViewDelegate) {
    super(visibilityView, shadowViewDelegate);
  }

  /**
   * Elevation jumps at once (duration 0) while translationZ animates over 100 ms. Both play
   * together with the shared interpolator.
   */
  public final Animator createElevationAnimator(float elevation, float translationZ) {
    AnimatorSet set = new AnimatorSet();
    set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
        .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(100));
    set.setInterpolator(ExpandableController.ELEVATION_ANIM_INTERPOLATOR);
    return set;
  }

  @Override public ShapeDelegate createShapeDelegate() {
    return new LollipopShapeDelegate();
  }

  @Override public GradientDrawable createShapeDrawable() {
    return new LollipopFabImpl.StatefulGradientDrawable();
  }

  @Override public float getElevation() {
    return view.getElevation();
  }

  /**
   * Drawable-state elevation changes are left to the StateListAnimator installed on the view.
   */
  @Override public void onStateChanged(int[] state) {
  }

  @Override public void onCompatShadowChanged() {
    // no-op
  }

  @Override public void onPaddingUpdated() {
    refreshShadow();
  }

  @Override public boolean requiresShadowPadding() {
    return false;
  }

  @Override public void setElevation(
      float elevation, float hovered, float pressed) {
    StateListAnimator stateListAnimator = new StateListAnimator();

    // The first matching state set wins, so the pressed entry, with the pressed lift, is added
    // first. Hovered, focused and hovered-and-focused states all share the hovered lift.
    stateListAnimator.addState(ExpandableController.PRESSED_ENABLED_STATE_SET,
        createElevationAnimator(elevation, pressed));

    stateListAnimator.addState(ExpandableController.HOVERED_FOCUSED_ENABLED_STATE_SET,
        createElevationAnimator(elevation, hovered));
    stateListAnimator.addState(ExpandableController.FOCUSED_ENABLED_STATE_SET,
        createElevationAnimator(elevation, hovered));
    stateListAnimator.addState(ExpandableController.HOVERED_ENABLED_STATE_SET,
        createElevationAnimator(elevation, hovered));

    // For the plain enabled state, elevation is set at once and translationZ then returns to 0
    // over 100 ms, with the steps played in sequence.
    AnimatorSet set = new AnimatorSet();
    List<Animator> animators = new ArrayList<>();
    animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));

    // On API 24 and below, an extra step first animates translationZ to its current value, which
    // holds it in place for 100 ms before the drop.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
      animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z,
          view.getTranslationZ()).setDuration(100));
    }

    animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f
    ).setDuration(100));
    set.playSequentially(animators.toArray(new Animator[0]));
    set.setInterpolator(ExpandableController.ELEVATION_ANIM_INTERPOLATOR);

    stateListAnimator.addState(ExpandableController.ENABLED_STATE_SET, set);
    // Any state not matched above, such as disabled, flattens both elevation and translationZ to
    // 0.
    stateListAnimator.addState(ExpandableController.EMPTY_STATE_SET,
        createElevationAnimator(0f, 0f));
    view.setStateListAnimator(stateListAnimator);

    if (((FloatingActionButton.b) shadowViewDelegate).this$0.n) {
      refreshShadow();
    }
  }

  @Override public void getPadding(Rect rect) {
    FloatingActionButton button = ((FloatingActionButton.b) shadowViewDelegate).this$0;
    if (button.n) {
      // Example: a size of 56 gives a radius of 28. An elevation of 6 plus a pressedTranslationZ
      // of 6 gives a shadow size of 12 for ShadowMath. Each padding is rounded up to whole pixels,
      // so 4.2 becomes 5.
      float radius = button.getSizeDimension() / 2f;
      float maxShadowSize = getElevation() + pressedTranslationZ;
      int hPadding = (int) Math.ceil(ShadowMath.horizontalPadding(maxShadowSize, radius, false));
      int vPadding = (int) Math.ceil(ShadowMath.verticalPadding(maxShadowSize, radius, false));
      rect.set(hPadding, vPadding, hPadding, vPadding);
    } else {
      // When n is false, no padding is applied on any side.
      rect.set(0, 0, 0, 0);
    }
  }

  @Override public void setRippleColor(ColorStateList rippleColor) {
    // Only a RippleDrawable can take the color directly. Any other background falls back to the
    // superclass.
    if (rippleDrawable instanceof RippleDrawable) {
      ((RippleDrawable) rippleDrawable).setColor(RippleColors.toRippleColor(rippleColor));
    } else {
      super.setRippleColor(rippleColor);
    }
  }

  @Override public void updateBackground(
      ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode,
      ColorStateList rippleColor, int borderWidth) {
    // A fresh shape drawable is built on each call and tinted with backgroundTint. The drawable's
    // default tint mode is kept when no mode is given.
    shapeDrawable = createBackground();
    shapeDrawable.setTintList(backgroundTint);
    if (backgroundTintMode != null) {
      shapeDrawable.setTintMode(backgroundTintMode);
    }

    final Drawable rippleContent;
    // With a positive border width, the border is layer 0 and so is drawn beneath the shape. Zero
    // or a negative width clears borderDrawable and uses the shape alone.
    if (borderWidth > 0) {
      this.borderDrawable = createBorderDrawable(borderWidth, backgroundTint);
      Drawable[] layers = {borderDrawable, shapeDrawable};
      rippleContent = new LayerDrawable(layers);
    } else {
      borderDrawable = null;
      rippleContent = shapeDrawable;
    }

    // With a null mask, the ripple is bounded by its content layers.
    this.rippleDrawable = new RippleDrawable(RippleColors.toRippleColor(rippleColor),
        rippleContent, null);
    this.contentBackground = rippleDrawable;
    FloatingActionButton.a(((FloatingActionButton.b) shadowViewDelegate).this$0, contentBackground);
  }

  @Override public void setPadding(Rect rect) {
    if (((FloatingActionButton.b) shadowViewDelegate).this$0.n) {
      // The rect's four values become the insets on the matching sides of the ripple background.
      insetDrawable = new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom);
      FloatingActionButton.a(((FloatingActionButton.b) shadowViewDelegate).this$0, insetDrawable);
    } else {
      FloatingActionButton.a(((FloatingActionButton.b) shadowViewDelegate).this$0, rippleDrawable);
    }
  }

  /**
   * A {@link GradientDrawable} that always reports itself as stateful.
   */
  public static class StatefulGradientDrawable extends GradientDrawable {
    /**
     * Reporting stateful makes the view forward state changes to this drawable even without
     * state-dependent colors.
     */
    @Override public boolean isStateful() {
      return true;
    }
  }
}
