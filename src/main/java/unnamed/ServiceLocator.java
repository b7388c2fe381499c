/*
 * Lets callers check whether a class is supported and get its ResultSource2 provider.
 */
package unnamed;

public interface ServiceLocator {
    boolean supports(Class<?> clazz);

    ResultSource2 getProvider(Class<?> clazz);

}
