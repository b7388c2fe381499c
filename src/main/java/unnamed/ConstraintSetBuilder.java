/*
 * A ConstraintSet that also remembers the state number most recently asked for.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

/**
 * The constraints a home tab asks the home layout to take. A tab names its state; the set holds
 * constraints only for views the state moves, so the views it does not name keep their places
 * when it is applied.
 */
public final class ConstraintSetBuilder extends ConstraintSet {
    /**
     * The state last asked for; -1 before any.
     */
    public int state = -1;

    /**
     * Only records the state and returns this so calls can be chained. No constraint is changed
     * here.
     */
    public final ConstraintSetBuilder applyState(int state) {
        this.state = state;
        return this;
    }
}
