/*
 * Picasso calls back here after loading a flavour image. Success needs no further work; a failure
 * is only written to the warning log with its exception.
 */
package unnamed;

import android.util.Log;

import com.squareup.picasso.Callback;

/**
 * Told when a flavour image of the edit-mix screen has loaded; Picasso fades the image in. A
 * failed load leaves the slot empty and is logged.
 */
public final class FadeInListener implements Callback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        Log.w("FadeInListener", "flavor image not loaded", e);
    }
}
