/*
 * Schedules a transition on a laid-out ViewGroup so it plays against the changes made before the
 * next draw. beginDelayedTransition marks the root in sPendingTransitions, pauses transitions
 * already running on it, captures values, runs any current scene's exit action and attaches a
 * TransitionAttachListener. At the next pre-draw that listener captures values again, resumes the
 * paused transitions and plays the new one; if the root detaches first, it resumes them and
 * force-ends the new one. The running list is kept per root in a view tag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class TransitionManager {
    /**
     * Used when the caller passes null; only a clone of it is paused, captured and played.
     */
    public static Transition sDefaultTransition = new AutoTransition();
    /**
     * Roots with a transition scheduled but not yet started; while a root is listed, further
     * beginDelayedTransition calls for it do nothing.
     */
    public static ArrayList<ViewGroup> sPendingTransitions = new ArrayList<>();

    @TargetApi(12)
    public static class TransitionAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public Transition mTransition;
        public ViewGroup mSceneRoot;

        public TransitionAttachListener(Transition transition, ViewGroup viewGroup) {
            this.mTransition = transition;
            this.mSceneRoot = viewGroup;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // Detached before drawing, so the new transition never plays: the paused ones are
            // resumed and it is force-ended.
            this.mSceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.mSceneRoot.removeOnAttachStateChangeListener(this);
            TransitionManager.sPendingTransitions.remove(this.mSceneRoot);
            ArrayList<Transition> runningTransitions = TransitionManager.getRunningTransitions(this.mSceneRoot);
            if (runningTransitions.size() > 0) {
                for (Transition transition : runningTransitions) {
                    transition.resume(this.mSceneRoot);
                }
            }
            this.mTransition.forceEnd(true);
        }

        @Override
        public boolean onPreDraw() {
            this.mSceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.mSceneRoot.removeOnAttachStateChangeListener(this);
            // If the root was no longer pending, nothing is played and returning true lets the
            // frame draw normally.
            if (!TransitionManager.sPendingTransitions.remove(this.mSceneRoot)) {
                return true;
            }
            ArrayList<Transition> runningTransitions = TransitionManager.getRunningTransitions(this.mSceneRoot);
            ArrayList<Transition> previousRunning = null;
            if (runningTransitions.size() > 0) {
                // Copied before the new transition is added, so only the earlier ones are resumed
                // below.
                previousRunning = new ArrayList<>(runningTransitions);
            }
            runningTransitions.add(this.mTransition);
            // When the transition ends it leaves the root's running list and drops this listener.
            this.mTransition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    TransitionManager.getRunningTransitions(TransitionAttachListener.this.mSceneRoot).remove(transition);
                    transition.removeListener(this);
                }
            });
            // True when the root or any descendant group is a transition group; onPreDraw then
            // returns false, which cancels this draw pass.
            boolean hasTransitions = TransitionManager.hasTransitions(this.mSceneRoot);
            // captureValues runs with true when the transition is scheduled and with false here,
            // after the caller's view changes.
            this.mTransition.captureValues(this.mSceneRoot, false);
            // Resume the transitions that were paused when this one was scheduled.
            if (previousRunning != null) {
                for (Transition transition : previousRunning) {
                    transition.resume(this.mSceneRoot);
                }
            }
            this.mTransition.playTransition(this.mSceneRoot);
            return !hasTransitions;
        }
    }

    public static void beginDelayedTransition(ViewGroup viewGroup, Transition transition) {
        // A root that already has a pending transition, or that ViewCompat.IMPL.isLaidOut rejects,
        // is left alone, so repeated calls before a draw keep the first transition.
        if (!sPendingTransitions.contains(viewGroup) && ViewCompat.IMPL.isLaidOut(viewGroup, true)) {
            sPendingTransitions.add(viewGroup);
            if (transition == null) {
                transition = sDefaultTransition;
            }
            // Later steps use only this clone; the passed or default transition object is not
            // touched again.
            Transition transition2 = transition.clone();
            int i = Build.VERSION.SDK_INT;
            ArrayList<Transition> runningTransitions = getRunningTransitions(viewGroup);
            // Running transitions stay paused until the new one starts in onPreDraw or the root
            // detaches.
            if (runningTransitions.size() > 0) {
                for (Transition running : runningTransitions) {
                    running.pause(viewGroup);
                }
            }
            if (transition2 != null) {
                transition2.captureValues(viewGroup, true);
            }
            // The exit action runs only if the root's current_scene tag holds a scene whose own
            // root carries that same scene; the tag is cleared either way.
            Scene scene = (Scene) viewGroup.getTag(TransitionIds.current_scene);
            if (scene != null && scene.sceneRoot.getTag(TransitionIds.current_scene) == scene) {
                Runnable exitAction = scene.exitAction;
                if (exitAction != null) {
                    exitAction.run();
                }
            }
            viewGroup.setTag(TransitionIds.current_scene, null);
            if (transition2 != null) {
                i = Build.VERSION.SDK_INT;
                ViewGroupUtils.IMPL.addOverlay(viewGroup);
                // From here the listener owns the pending entry and removes it in whichever
                // callback runs.
                TransitionAttachListener listener = new TransitionAttachListener(transition2, viewGroup);
                viewGroup.addOnAttachStateChangeListener(listener);
                viewGroup.getViewTreeObserver().addOnPreDrawListener(listener);
                return;
            }
            // Reached only when the clone is null; the root is unmarked so a later call can
            // schedule again.
            sPendingTransitions.remove(viewGroup);
        }
    }

    public static ArrayList<Transition> getRunningTransitions(ViewGroup viewGroup) {
        // The list lives on the view as a tag, created and attached on first access, so every
        // caller mutates the same list for that root.
        ArrayList<Transition> arrayList = (ArrayList) viewGroup.getTag(TransitionIds.runningTransitions);
        if (arrayList != null) {
            return arrayList;
        }
        arrayList = new ArrayList<>();
        viewGroup.setTag(TransitionIds.runningTransitions, arrayList);
        return arrayList;
    }

    public static boolean hasTransitions(View view) {
        boolean z = false;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Non-group views count as false; once the group itself or any child returns true, the
            // result stays true.
            z = TransitionHelper.isTransitionGroup(viewGroup);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                boolean hasTransition = hasTransitions(viewGroup.getChildAt(i));
                if (hasTransition || z) {
                    z = true;
                }
            }
        }
        return z;
    }
}
