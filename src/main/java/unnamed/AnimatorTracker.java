/*
 * Animator listener that mirrors each animator's lifetime in two collections. On start the
 * animator is added to the owner's y. On end it is removed from y and from the runningAnimators
 * collection given at construction. Start never adds to runningAnimators.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorTracker extends AnimatorListenerAdapter {
  public final p6 runningAnimators;

  public final fz3 owner;

  public AnimatorTracker(fz3 transition, p6 animators) {
    this.owner = transition;
    this.runningAnimators = animators;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.runningAnimators.remove(animation);
    this.owner.y.remove(animation);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    this.owner.y.add(animation);
  }
}
