package unnamed;

public interface UserDao {

    final class CurrentUserException extends Exception {

        public static final CurrentUserException INSTANCE = new CurrentUserException();

        public CurrentUserException() {
            super("couldn't fetch current user!");
        }
    }
}
