/*
 * newInstance stores three resource ids in the arguments and onViewCreated reads them back into
 * the title, description and background views, so a page must be made through newInstance.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cocacola.droid.pushplay.R;

/**
 * One onboarding page: the title, description and top background given as resource ids in its
 * arguments.
 */
public final class OnboardingPageFragment extends BaseFragment {
    static final String TITLE_KEY = "onboarding_page_title";
    static final String DESCRIPTION_KEY = "onboarding_page_description";
    static final String BACKGROUND_KEY = "onboarding_page_background";

    /**
     * Arguments, unlike fields, are kept when the system re-creates the fragment, so the page
     * still shows the same content.
     */
    public static OnboardingPageFragment newInstance(int titleResId, int descriptionResId, int backgroundResId) {
        Bundle arguments = new Bundle();
        arguments.putInt(TITLE_KEY, titleResId);
        arguments.putInt(DESCRIPTION_KEY, descriptionResId);
        arguments.putInt(BACKGROUND_KEY, backgroundResId);
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_onboarding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment has no arguments, e.g. when it was made with
        // the bare constructor.
        Bundle arguments = requireArguments();
        ((TextView) view.findViewById(ViewIds2.fragment_onboarding_title)).setText(arguments.getInt(TITLE_KEY));
        ((TextView) view.findViewById(ViewIds2.fragment_onboarding_description)).setText(arguments.getInt(DESCRIPTION_KEY));
        ((ImageView) view.findViewById(ViewIds2.fragment_onboarding_top_background))
            .setImageResource(arguments.getInt(BACKGROUND_KEY));
    }
}
