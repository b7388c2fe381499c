/*
 * Stand-in for the app's native key library (outside code that hides strings; InitViewModel's
 * external getGreenRivet/getBananaJuice/getAppleStack). It is not rebuilt and gives no key: every
 * getter returns an empty string, so the app's own code runs on nothing. Under Robolectric,
 * ShadowInitViewModel (src/test) routes the external functions here.
 */
package com.renrirex.freestyle.feature.splash;

public final class InitViewModelNatives {

    public static String getGreenRivet() {
        return "";
    }

    public static String getBananaJuice() {
        return "";
    }

    public static String getAppleStack() {
        return "";
    }

    private InitViewModelNatives() {
    }
}
