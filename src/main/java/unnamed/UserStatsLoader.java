/*
 * Narrows UserNodeReader to the STATS child, so apply completes once that location has been read.
 */
package unnamed;

/**
 * Reads the user's statistics once for a uid.
 */
public final class UserStatsLoader extends UserNodeReader {
    public UserStatsLoader(UserRepositoryImpl repository) {
        super(repository);
    }

    @Override
    protected String child() {
        return DatabaseReferences.STATS;
    }
}
