/*
 * Declares a final TaskBase subclass that adds no members of its own.
 */
package unnamed;

public final class StubTask extends TaskBase {
}
