/*
 * Session subclass that adds nothing, so it behaves exactly as Session.
 */
package unnamed;

public class DefaultSession extends Session {
}
