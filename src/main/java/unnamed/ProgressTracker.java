/*
 * Animated progress value; reset zeroes the state, the stored values and the progress.
 */
package unnamed;

public class ProgressTracker extends AnimatedValue {

    public float progress = 0.0F;

    public void reset() {
        state = 0;
        values.clear();
        progress = 0.0F;
    }

    public void setProgress(int newPct) {
        // Updates unless state is nonzero and the value is unchanged; when state is 1, start runs
        // before the update.
        if (state == 0 || progress != newPct) {
            progress = newPct;
            if (state == 1) {
                start();
            }
            update();
        }
    }
}
