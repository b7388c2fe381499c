/*
 * ValueAnimator running from 0 to 1. On each frame a subclass fills a reused PointF from the
 * animated fraction, and the point is written to the target through a PointFProperty. The target
 * is held weakly, and the animator cancels itself once the target is gone.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import com.transitionseverywhere.utils.PointFProperty;

/**
 * 主要处理 PointF 
 */
@TargetApi(14)
public abstract class PointFAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    /**
     * One point object reused every frame, so the property gets the same instance each time.
     */
    public final PointF point = new PointF();
    public final WeakReference target;
    public final PointFProperty property;

    public PointFAnimator(Object target, PointFProperty property) {
        this.target = new WeakReference(target);
        this.property = property;

        setFloatValues(0.0f, 1.0f);//设置执行浮点函数
        addUpdateListener(this);
    }

    public abstract void updatePoint(PointF point, float value);

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        //判断弱引用是否被释放掉
        Object target = this.target.get();
        if (target == null) {
            cancel();
            return;
        }
        //更新
        updatePoint(point, animation.getAnimatedFraction());
        property.set(target, point);
    }
}
