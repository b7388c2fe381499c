/*
 * A Picasso callback tied to one ImageView that switches the view's visibility according to the
 * load result.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

/**
 * Listens to a flavour image load: an image that cannot be loaded leaves no empty frame behind,
 * its view is hidden.
 */
public final class ImageListener implements Callback {

    private final ImageView imageView;

    public ImageListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
        // The view is made visible again on success, so a view hidden by an earlier failed load
        // shows the new image.
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        Log.w("ImageListener", "image not loaded", e);
        imageView.setVisibility(View.GONE);
    }
}
