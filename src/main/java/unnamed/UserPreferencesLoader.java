/*
 * Points the shared one-shot read of UserNodeReader at the PREFERENCES child of the user's node.
 */
package unnamed;

/**
 * Reads the user's preferences once for a uid.
 */
public final class UserPreferencesLoader extends UserNodeReader {
    public UserPreferencesLoader(UserRepositoryImpl repository) {
        super(repository);
    }

    @Override
    protected String child() {
        return DatabaseReferences.PREFERENCES;
    }
}
