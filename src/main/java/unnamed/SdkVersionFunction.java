/*
 * Expression function taking no arguments that returns Build.VERSION.SDK_INT as a NumberValue, so
 * API level 30 yields 30.0; passing any argument makes checkArgument throw.
 */
package unnamed;

import android.os.Build;
import com.google.android.gms.common.internal.Preconditions;

public final class SdkVersionFunction
    implements NativeFunction
{

    public SdkVersionFunction()
    {
    }

    @Override
    public final ExpressionValue<?> evaluate(EvaluationContext evaluationContext, ExpressionValue<?>... arguments)
    {
        Preconditions.checkArgument(arguments != null);
        Preconditions.checkArgument(arguments.length == 0);
        return new NumberValue((double) Build.VERSION.SDK_INT);
    }
}
