/*
 * Declares three named auth API features with their version numbers and collects them in
 * ALL_VERSIONS; the reauthentication operation requests the migration feature from this set.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FirebaseAuthApiVersions {

    public static final Feature FIREBASE_AUTH_VERSION =
          new Feature("firebase_auth", 11L);

    public static final Feature FIREBASE_AUTH_AIDL_MIGRATION_VERSION =
            new Feature("firebase_auth_aidl_migration", 1L);

    public static final Feature FIREBASE_AUTH_MFA_VERSION =
            new Feature("firebase_auth_multi_factor_auth", 1L);

    public static final Feature[] ALL_VERSIONS = {
        FIREBASE_AUTH_VERSION,
            FIREBASE_AUTH_AIDL_MIGRATION_VERSION,
            FIREBASE_AUTH_MFA_VERSION
    };
}
