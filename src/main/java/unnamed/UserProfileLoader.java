/*
 * Same one-shot read as its sibling loaders, aimed at the PROFILE child of the user's node.
 */
package unnamed;

/**
 * Reads the user's profile once for a uid.
 */
public final class UserProfileLoader extends UserNodeReader {
    public UserProfileLoader(UserRepositoryImpl repository) {
        super(repository);
    }

    @Override
    protected String child() {
        return DatabaseReferences.PROFILE;
    }
}
