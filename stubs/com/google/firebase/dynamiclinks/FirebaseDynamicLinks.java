// Stand-in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.FirebaseDynamicLinks
// (firebase-dynamic-links, served by no registry): takes the link from the intent it is given
// (the parcelled link data extra first, else the intent's data URI); no link server is asked.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class FirebaseDynamicLinks {
    public static final String EXTRA_DYNAMIC_LINK_DATA = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA";

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    protected FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The link in the intent, or a null result when it holds none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        if (intent == null) {
            return Tasks.forResult(null);
        }
        DynamicLinkData data = SafeParcelableSerializer.deserializeFromIntentExtra(
                intent, EXTRA_DYNAMIC_LINK_DATA, DynamicLinkData.CREATOR);
        if (data != null) {
            return Tasks.forResult(new PendingDynamicLinkData(data));
        }
        return getDynamicLink(intent.getData());
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
        if (link == null) {
            return Tasks.forResult(null);
        }
        // The URI itself becomes the deep link here, with minimum version 0 and the click time set
        // to now, and there is no dynamic link of its own.
        return Tasks.forResult(new PendingDynamicLinkData(
                new DynamicLinkData(null, link.toString(), 0, System.currentTimeMillis())));
    }
}
