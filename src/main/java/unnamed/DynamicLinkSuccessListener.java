/*
 * A Play services task success listener that feeds the splash screen's dynamic link subject,
 * pushing exactly one value per call.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.renrirex.freestyle.feature.splash.SplashActivity;

/**
 * Hands the dynamic link the app was opened with to the splash screen: the last path segment of
 * the link is the free drink flow id; without a link an empty set is pushed.
 */
public final class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final SplashActivity activity;

    public DynamicLinkSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        // A null result, a result without a link and a link without path segments all end as a
        // BrandSet over null. Example: a link whose path ends in /abc gives "abc".
        Uri link = data == null ? null : data.getLink();
        String flowId = link == null ? null : link.getLastPathSegment();
        activity.getDynamicLinkSubject().onNext(new BrandSet<String>(flowId));
    }
}
