/*
 * Declares an abstract subclass of mz2 that adds no members.
 */
package unnamed;

public abstract class AbstractBaseModel extends mz2 {}
