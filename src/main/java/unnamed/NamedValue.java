package unnamed;

/**
 * Contract for anything that exposes a name string through getName.
 */
public interface NamedValue {
    String getName();
}
