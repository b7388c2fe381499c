/*
 * Helpers that create a separate FirebaseApp and wrap its database in DatabaseReferences; newApp
 * is called first and its result is passed to newReferences.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/** A fresh named app per test, so each test reads its own copy of the seeded database. */
final class FirebaseTestDatabase {
    private FirebaseTestDatabase() {
    }

    static FirebaseApp newApp() {
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId("test-app")
                .setDatabaseUrl("http://localhost/test-db")
                .build();
        // A random name for each call means initializeApp never meets a name already in use, so
        // each app gets its own database instance.
        return FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), options, "test-" + UUID.randomUUID());
    }

    static DatabaseReferences newReferences(FirebaseApp app) {
        // Asking for the database by the app's own URL ties the instance to that app.
        return new DatabaseReferences(FirebaseDatabase.getInstance(app, app.getOptions().getDatabaseUrl()));
    }
}
