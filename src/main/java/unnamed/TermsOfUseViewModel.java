/*
 * Holds the TermsRepository it is given in a public final field and has no methods of its own.
 */
package unnamed;

/**
 * View model of the terms-of-use screen: the terms document it shows.
 */
public final class TermsOfUseViewModel {
    public final TermsRepository content;

    public TermsOfUseViewModel(TermsRepository content) {
        this.content = content;
    }
}
