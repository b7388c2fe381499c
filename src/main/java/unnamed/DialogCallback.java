/*
 * A Function0 that calls onScanSucceeded on the held scan activity and returns Unit, so Kotlin
 * code can take it as a no-argument lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when the user leaves the dialog of a screen that covered itself with its loading layer:
 * the layer is taken away again.
 */
public final class DialogCallback implements Function0<Unit> {
    public final DrinkMixScanActivity activity;

    public DialogCallback(DrinkMixScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.onScanSucceeded();
        return Unit.INSTANCE;
    }
}
