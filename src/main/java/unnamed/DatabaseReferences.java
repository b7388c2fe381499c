/*
 * Names of the paths and keys in the realtime database, plus helpers that build references from
 * them. Every reference is resolved against the single FirebaseDatabase passed in, so all helpers
 * point into the same database. The user, meta and connection helpers are the only places here
 * that join these names into paths.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The app's locations in the realtime database, and the keys read below them.
 */
public final class DatabaseReferences {
    /** Trending categories: key -> name/{language}, mixes/{drink key}. */
    public static final String TRENDING_CATEGORIES = "trending_categories";
    /** Trending drinks: key -> name, title, description, subcategory, preview, card, pour. */
    public static final String TRENDING_DRINKS = "trending_drinks";
    /** The create-your-own-mix card of the trending screen. */
    public static final String CREATE_YOUR_OWN_MIX = "create_your_own_mix";
    public static final String MIX_BEVERAGES = "mix_beverages";
    public static final String MIX_BEVERAGES_PER_REGION = "mix_beverages_per_region";
    public static final String PROMO = "promo";
    public static final String USERS = "users";
    public static final String META = "meta";
    /** Under META: true while the content may be read. */
    public static final String AVAILABLE = "available";
    /**
     * This is the database's built-in connection-state location, not a node under the content
     * root.
     */
    public static final String CONNECTED = ".info/connected";

    public static final String NAME = "name";
    public static final String DRINKS = "mixes";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String SUBCATEGORY = "subcategory";
    public static final String PREVIEW = "preview";
    public static final String CARD = "card";
    public static final String POUR = "pour";
    public static final String BACKGROUND_URL = "background_url";
    public static final String GRADIENT_START = "gradient_start";
    public static final String GRADIENT_END = "gradient_end";
    public static final String LOGO = "logo";
    public static final String LOGO_POSITION = "logo_position";
    public static final String BUTTON_TITLE = "button_title";
    public static final String CATEGORY_NAME = "category_name";

    /** Keys of the user node. */
    public static final String TERMS_ACCEPTED = "terms_accepted";
    public static final String CONSENTS = "consents";
    public static final String ADVERTISING = "advertising";
    public static final String METADATA = "metadata";
    public static final String PROFILE = "profile";
    public static final String STATS = "stats";
    public static final String PREFERENCES = "preferences";

    public final FirebaseDatabase firebaseDatabase;

    public DatabaseReferences(FirebaseDatabase firebaseDatabase) {
        this.firebaseDatabase = firebaseDatabase;
    }

    public DatabaseReference baseReference() {
        // The database root, below which getUserReference and availableReference build their
        // paths.
        return firebaseDatabase.getReference();
    }

    public DatabaseReference getUserReference(String uid) {
        // Resolves to users/{uid} under the root; each uid gets its own node.
        return baseReference().child(USERS).child(uid);
    }

    public DatabaseReference connectedReference() {
        // The connection path is resolved directly by its full name rather than below the root
        // helper.
        return firebaseDatabase.getReference(CONNECTED);
    }

    public DatabaseReference availableReference() {
        // Resolves to meta/available under the root.
        return baseReference().child(META).child(AVAILABLE);
    }
}
