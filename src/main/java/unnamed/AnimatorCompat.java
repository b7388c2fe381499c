/*
 * Builds animators that move a target's PointF property from (startX, startY) to (controlX1,
 * controlY1), working through the IMPL strategy set once in the static initializer. createAnimator
 * returns null when the two points coincide. When a PathMotion other than the straight one is
 * supplied, it animates along that motion's Path. Otherwise it interpolates directly between the
 * points. The strategy classes form an inheritance chain in which each level adds overrides.
 * Api21Impl, the one installed, inherits an override for every method of the base AnimatorImpl,
 * whose own bodies all throw.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Path;
import android.view.View;
import com.transitionseverywhere.ArcMotion;
import com.transitionseverywhere.PathMotion;
import com.transitionseverywhere.utils.PointFAnimator;
import com.transitionseverywhere.utils.PointFProperty;

/**
 * A static helper class to provide Animator objects for different API levels.
 */
public class AnimatorCompat {
    public static final AnimatorImpl IMPL;

    static {
        // Api21Impl is installed unconditionally, with no check of the running API level.
        IMPL = new Api21Impl();
    }

    public static <T> Animator createAnimator(T target, PointFProperty<T> property, PathMotion timeAnimator,
                                              float startX, float startY, float controlX1, float controlY1) {
        // The floats are compared exactly, so only identical coordinates count as "no movement".
        // For example, (10, 20) to (10, 20) returns null, and callers must handle that.
        if (startX == controlX1 && startY == controlY1) {
            return null;
        } else {
            // A null motion, or one equal to STRAIGHT_PATH_MOTION, takes the two-point animator
            // below, and no Path is built.
            boolean pathInterpolator = timeAnimator != null && !(timeAnimator.equals(PathMotion.STRAIGHT_PATH_MOTION));
            if (pathInterpolator) {
                // The motion draws the path between the two points, an arc for an ArcMotion.
                Path path = timeAnimator.getPath(startX, startY, controlX1, controlY1);
                return IMPL.createPathAnimator(target, property, path);
            }
            return IMPL.createObjectAnimator(target, property, startX, startY, controlX1, controlY1);
        }
    }

    @TargetApi(14)
    public static class Api14Impl extends AnimatorImpl {

        @Override
        public <T> Animator createObjectAnimator(T target, PointFProperty<T> property, float startX,
                                                 float startY, float controlX, float controlY) {
            return PointFAnimator.ofPointF(target, property, startX, startY, controlX, controlY);
        }

        @Override
        public boolean isStarted(Animator animator) {
            return animator.isStarted();
        }

    }

    @TargetApi(16)
    public static class Api16Impl extends Api14Impl {

        @Override
        public boolean hasOverlappingRendering(View view) {
            return view.hasOverlappingRendering();
        }

    }

    @TargetApi(19)
    public static class Api19Impl extends Api16Impl {
        @Override
        public void addPauseListener(Animator animator, Animator.AnimatorPauseListener listener) {
            animator.addPauseListener(listener);
        }

        @Override
        public void pause(Animator animator) {
            animator.pause();
        }

        @Override
        public void resume(Animator animator) {
            animator.resume();
        }
    }

    @TargetApi(21)
    public static class Api21Impl extends Api19Impl {

        @Override
        public <T> Animator createPathAnimator(T target, PointFProperty<T> property, Path path) {
            // With a null TypeConverter, ofObject sets the property directly to each PointF along
            // the path, so the property must accept PointF values.
            return ObjectAnimator.ofObject(target, property, null, path);
        }

    }

    /**
     * Base of the strategy chain. Every method throws, so a subclass in use must override each
     * method that gets called.
     */
    public static class AnimatorImpl {

        public <T> Animator createObjectAnimator(T target, PointFProperty<T> property, float startX,
                                                 float startY, float controlX1, float controlY1) {
            throw null;
        }

        public <T> Animator createPathAnimator(T target, PointFProperty<T> property, Path path) {
            throw null;
        }

        public void addPauseListener(Animator animator, Animator.AnimatorPauseListener listener) {
            throw null;
        }

        public boolean isStarted(Animator animator) {
            throw null;
        }

        public boolean hasOverlappingRendering(View view) {
            throw null;
        }

        public void pause(Animator animator) {
            throw null;
        }

        public void resume(Animator animator) {
            throw null;
        }

    }

}
