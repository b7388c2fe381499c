/*
 * Animator type evaluator that linearly interpolates each edge of a Rect between the start and end
 * values for a fraction t.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.graphics.Rect;

@TargetApi(14)
public class RectEvaluator implements TypeEvaluator {

    public Rect cachedRect;

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;
        return RectEvaluator.this.floatEvaluator(t, start, end);
    }

    private Rect floatEvaluator(float t, Rect startValue, Rect endValue) {
        // Each edge is the start plus the truncated difference times t. For example, left 0 to 100
        // at t 0.25 gives 25.
        int left = startValue.left + (int) ((endValue.left - startValue.left) * t);
        int top = startValue.top + (int) ((endValue.top - startValue.top) * t);
        int right = startValue.right + (int) ((endValue.right - startValue.right) * t);
        int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * t);

        // With cachedRect null, every call returns a new Rect. Once a caller assigns it, that one
        // object is overwritten and returned each time.
        if (null == cachedRect) {
            return new Rect(left, top, right, bottom);
        }

        cachedRect.set(left, top, right, bottom);
        return cachedRect;
    }
}
