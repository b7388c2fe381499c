/*
 * Generic subinterface of javax.inject Provider that declares no members of its own.
 */
package unnamed;

import javax.inject.Provider;

public interface e04<T> extends Provider<T> {}
