package unnamed;

public final class FirebaseAuthApiVersions {

    public static final ApiFeature FIREBASE_AUTH_VERSION =
          new ApiFeature("firebase_auth", 11L);

    public static final ApiFeature FIREBASE_AUTH_AIDL_MIGRATION_VERSION =
            new ApiFeature("firebase_auth_aidl_migration", 1L);

    public static final ApiFeature FIREBASE_AUTH_MFA_VERSION =
            new ApiFeature("firebase_auth_multi_factor_auth", 1L);

    /**
     * Lists all three features in one array.
     */
    public static final ApiFeature[] ALL_VERSIONS = {
        FIREBASE_AUTH_VERSION,
            FIREBASE_AUTH_AIDL_MIGRATION_VERSION,
            FIREBASE_AUTH_MFA_VERSION
    };
}
