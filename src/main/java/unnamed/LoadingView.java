/*
 * Implementers switch their display to a loading state when showLoading is called.
 */
package unnamed;

/**
 * A view that can show that its content is loading.
 */
public interface LoadingView {
    void showLoading();
}
