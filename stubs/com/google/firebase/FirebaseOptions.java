// Stand-in for Firebase App's com.google.firebase.FirebaseOptions (firebase-common, served by no
// registry): the options an app is initialised with. Only the members the project calls.
package com.google.firebase;

public final class FirebaseOptions {
    private final String applicationId;
    private final String apiKey;
    private final String databaseUrl;
    private final String projectId;

    private FirebaseOptions(String applicationId, String apiKey, String databaseUrl, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApiKey() {
        return apiKey;
    }

    /** The database URL; the system property firebase.database.url, when set, points it elsewhere. */
    public String getDatabaseUrl() {
        return System.getProperty("firebase.database.url", databaseUrl);
    }

    public String getProjectId() {
        return projectId;
    }

    public static final class Builder {
        private String applicationId;
        private String apiKey;
        private String databaseUrl;
        private String projectId;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setDatabaseUrl(String databaseUrl) {
            this.databaseUrl = databaseUrl;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public FirebaseOptions build() {
            // Nothing is checked here, while the SDK's build throws when the application id is
            // empty.
            return new FirebaseOptions(applicationId, apiKey, databaseUrl, projectId);
        }
    }
}
