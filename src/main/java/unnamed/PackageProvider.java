/*
 * Holds one PackageManager passed at construction, as a public final field with no logic.
 */
package unnamed;

import android.content.pm.PackageManager;

/**
 * Holds the package manager that IntentVisibilityMapper asks whether an intent can be handled.
 */
public final class PackageProvider {
    public final PackageManager packageManager;

    public PackageProvider(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
