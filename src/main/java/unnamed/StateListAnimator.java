package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * Keeps value animators together with the drawable states they belong to.
 */
public final class StateListAnimator {

    /**
     * Registered state/animator pairs, kept in the order they were added.
     */
    public final ArrayList<StateAnimatorTuple> tuples =
            new ArrayList<StateAnimatorTuple>();
    public StateAnimatorTuple currentTuple = null;
    /**
     * Set back to null by the listener once this animator ends.
     */
    public ValueAnimator runningAnimator = null;

    /**
     * Clears runningAnimator only if the animator that ended is the one still recorded, so an
     * older animator ending late does not clear a newer one.
     */
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            if (runningAnimator == animator) {
                runningAnimator = null;
            }
        }
    };

    public StateListAnimator() {
    }

    /**
     * Associates the given animator with the provided drawable states.
     *
     * @param specs    the drawable states to be matched
     * @param animator the value animator for these states
     */
    public void addTuple(int[] specs, ValueAnimator animator) {
        // The listener is attached to every added animator so that runningAnimator can be cleared
        // when it finishes.
        StateAnimatorTuple tuple = new StateAnimatorTuple(specs, animator);
        animator.addListener(animatorListener);
        tuples.add(tuple);
    }

    /**
     * Pairs one drinkable state spec array with the animator to run for it.
     */
    public static class StateAnimatorTuple {

        public final int[] stateSpec;

        public final ValueAnimator animator;

        public StateAnimatorTuple(int[] stateSpec, ValueAnimator animator) {
            this.stateSpec = stateSpec;
            this.animator = animator;
        }
    }
}
