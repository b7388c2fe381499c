/*
 * Describes an application by four nullable strings and merges them into another AppInfo by
 * copying only the values that are not empty, so a merge fills in or overwrites fields on the
 * target but never blanks one. mergeTo is the MergeableData entry point and hands off to copyTo.
 * toString packs the four fields into a map and leaves the text format to MergeableData.format.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo extends MergeableData {
    public String appName;
    public String appVersion;
    public String appId;
    public String appInstallerId;

    @Override
    public final void mergeTo(MergeableData data) {
        // Throws ClassCastException if data is any MergeableData other than an AppInfo.
        copyTo((AppInfo) data);
    }

    public final void setAppId(String appId) {
        this.appId = appId;

    }

    /**
     * Copies the non-empty values of this instance into the given one.
     */
    public final void copyTo(AppInfo appInfo) {

        // TextUtils.isEmpty is true for both null and "", so with this appName "" and a target
        // appName "A", the target keeps "A".
        if (!TextUtils.isEmpty(appName)) {
            appInfo.appName = appName;
        }

        if (!TextUtils.isEmpty(appVersion)) {
            appInfo.appVersion = appVersion;
        }

        if (!TextUtils.isEmpty(appId)) {
            appInfo.appId = appId;

        }

        if (!TextUtils.isEmpty(appInstallerId)) {
            appInfo.appInstallerId = appInstallerId;

        }
    }

    public final void setAppInstallerId(String appInstallerId) {
        this.appInstallerId = appInstallerId;
    }

    @Override
    public final String toString() {
        // A HashMap keeps no key order, so this method does not fix the order in which the four
        // keys reach format.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appName", appName);
        hashMap.put("appVersion", appVersion);
        hashMap.put("appId", appId);
        hashMap.put("appInstallerId", appInstallerId);
        return MergeableData.format((Object) hashMap);
    }
}
