/*
 * A Play services task failure listener. The exception is ignored and the splash screen gets the
 * same empty value as when no link is pending, so its flow goes on.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.renrirex.freestyle.feature.splash.SplashActivity;

/**
 * A dynamic link that cannot be read counts as no link: an empty set is pushed.
 */
public final class DynamicLinkFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public DynamicLinkFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.getDynamicLinkSubject().onNext(new BrandSet<String>(null));
    }
}
