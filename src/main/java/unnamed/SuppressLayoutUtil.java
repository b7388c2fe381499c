/*
 * Static helpers that reach hidden ViewGroup and LayoutTransition methods through reflection. IMPL
 * is always an Api18Impl, so setSuppressLayout calls ViewGroup.suppressLayout, and
 * isLayoutSuppressed cancels a running layout transition. Each method lookup is done once and
 * cached in a static field shared by every call.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import com.transitionseverywhere.utils.ReflectionUtils;

@TargetApi(14)
public class SuppressLayoutUtil {
    public static final BaseImpl IMPL;

    static {
        int version = Build.VERSION.SDK_INT;

        IMPL = new Api18Impl();
    }

    /**
     * A null view group is ignored.
     */
    public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (viewGroup != null) {
            IMPL.setSuppressLayout(viewGroup, suppress);
        }
    }

    /**
     * Returns true when a running layout transition was cancelled and false when none was running;
     * a null view group returns true.
     */
    public static boolean isLayoutSuppressed(ViewGroup viewGroup) {
        if (viewGroup != null) {
            return IMPL.cancelRunningTransition(viewGroup);
        }
        return true;
    }

    @TargetApi(16)
    public static class BaseImpl {

        public static Method cancelMethod;

        public boolean cancelRunningTransition(ViewGroup viewGroup) {
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isRunning()) {
                // LayoutTransition.cancel() is called through reflection
                if (cancelMethod == null) {
                    // The private cancel method is looked up on first need and reused afterwards.
                    cancelMethod = ReflectionUtils.getPrivateMethod(LayoutTransition.class, "cancel");
                }
                ReflectionUtils.invoke(viewGroup.getLayoutTransition(), null, cancelMethod);
                return true;
            }
            return false;
        }

        public void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
            throw null;
        }
    }

    @TargetApi(18)
    public static class Api18Impl extends BaseImpl {

        public static Method suppressLayoutMethod;

        @Override
        public void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
            // suppressLayout is found once by its boolean signature and cached for all view
            // groups.
            if (suppressLayoutMethod == null) {
                suppressLayoutMethod = ReflectionUtils.getMethod(ViewGroup.class, "suppressLayout", boolean.class);
            }
            ReflectionUtils.invoke(viewGroup, null, suppressLayoutMethod, suppress);
        }
    }
}
