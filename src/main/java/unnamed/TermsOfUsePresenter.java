/*
 * Binds the generic ValueCallback contract to TermsOfUseActivity, with a matching nested factory
 * type.
 */
package unnamed;

import com.renrirex.freestyle.feature.settings.TermsOfUseActivity;

public interface TermsOfUsePresenter extends ValueCallback<TermsOfUseActivity> {

    public interface TermsOfUsePresenterFactory extends ValueCallback.Factory<TermsOfUseActivity> {
    }
}
