package unnamed;

/**
 * Reads the whole user node once for a uid.
 */
public final class UserDataLoader extends UserNodeReader {
    public UserDataLoader(UserRepositoryImpl repository) {
        super(repository);
    }

    @Override
    protected String child() {
        return null;
    }
}
