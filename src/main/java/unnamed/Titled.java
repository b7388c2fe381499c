package unnamed;

/** Something that has a title. */
public interface Titled {
    /**
     * A CharSequence allows styled text as well as plain strings.
     */
    public CharSequence getTitle();
}
