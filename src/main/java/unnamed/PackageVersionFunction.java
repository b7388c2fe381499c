/*
 * Expression function that takes no arguments and returns the app's versionName as a StringValue.
 * If the package manager does not find the app's own package, it logs a warning and returns
 * UndefinedValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.google.android.gms.common.internal.Preconditions;

public final class PackageVersionFunction
    implements NativeFunction
{

    public final Context appContext;

    public PackageVersionFunction(Context context)
    {
        Preconditions.checkNotNull(context);
        appContext = context;
    }

    @Override
    public final ExpressionValue<?> evaluate(EvaluationContext evaluationContext, ExpressionValue<?>... arguments)
    {
        Preconditions.checkArgument(arguments != null);
        // Any argument count other than zero makes checkArgument throw IllegalArgumentException.
        Preconditions.checkArgument(arguments.length == 0);
        try
        {
            // Flags 0 asks for the basic package info only.
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            return new StringValue(packageInfo.versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            String packageName = appContext.getPackageName();
            String error = String.valueOf(e);
            // The capacity is the error text length plus the package name length plus a fixed
            // amount; it only sizes the builder.
            int capacity = error.length() + StringBuilders.lengthPlus(packageName, 25);
            Log2.warning((new StringBuilder(capacity)).append("Package name ").append(packageName).append(" not found. ").append(error).toString());
            return UndefinedValue.INSTANCE;
        }
    }
}
