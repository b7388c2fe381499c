// Stand-in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.PendingDynamicLinkData
// (firebase-dynamic-links, served by no registry): the link an app was opened with.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class PendingDynamicLinkData {
    private final DynamicLinkData data;

    public PendingDynamicLinkData(DynamicLinkData data) {
        this.data = data;
    }

    public Uri getLink() {
        String link = data.getDeepLink();
        return link == null ? null : Uri.parse(link);
    }

    public int getMinimumAppVersion() {
        return data.getMinVersion();
    }

    public long getClickTimestamp() {
        return data.getClickTimestamp();
    }
}
