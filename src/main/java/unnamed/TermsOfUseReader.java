/*
 * Implemented by TermsRepository, which builds the page once and caches it.
 */
package unnamed;

/**
 * Source of the terms of use shown before the user accepts them: get() returns the whole page as
 * HTML, ready to load into a web view.
 */
public interface TermsOfUseReader {
    String get();
}
