/*
 * Returns the given context unchanged in every case. For contexts that are not already a
 * CompatContextWrapper and whose resources are neither a ResourcesWrapper nor a CompatHelper, it
 * first calls CompatHelper.ensureInstalled.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public class CompatContextWrapper extends ContextWrapper {
    public static final Object LOCK = new Object();

    public static Context ensureCompatContext(Context context) {
        if ((context instanceof CompatContextWrapper) || (context.getResources() instanceof ResourcesWrapper) || (context.getResources() instanceof CompatHelper)) {
            return context;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        CompatHelper.ensureInstalled();
        return context;
    }

    protected CompatContextWrapper() {
        super((Context) null);
    }
}
