/*
 * Robolectric shadow for InitViewModel: each of its three key getters is replaced by a static call
 * into InitViewModelNatives, so code that reads those keys on the JVM gets a value back.
 */
package com.renrirex.freestyle.feature.splash;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Answers InitViewModel's external key getters from the stand-in for the native library
 * (stubs/.../InitViewModelNatives), since no native library is loaded on the JVM. Registered in
 * robolectric.properties.
 */
@Implements(className = "com.renrirex.freestyle.feature.splash.InitViewModel")
public class ShadowInitViewModel {

    @Implementation
    protected String getGreenRivet() {
        return InitViewModelNatives.getGreenRivet();
    }

    @Implementation
    protected String getBananaJuice() {
        return InitViewModelNatives.getBananaJuice();
    }

    @Implementation
    protected String getAppleStack() {
        return InitViewModelNatives.getAppleStack();
    }
}
