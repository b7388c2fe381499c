/*
 * Consumer for clicks on the blocking screen's button. For every emitted click, whatever its
 * value, it builds an ACTION_VIEW intent for the URL held in the splash_block_home_cta_url string
 * and starts it from the stored activity.
 */
package com.renrirex.freestyle.feature.splash;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.cocacola.droid.pushplay.R;

import io.reactivex.functions.Consumer;

public final class OpenUrlAction<T> implements Consumer<Object> {

  public final Button button;
  public final BlockHomeActivity activity;

  public OpenUrlAction(Button button, BlockHomeActivity activity) {
    this.button = button;
    this.activity = activity;
  }

  @Override
  public final void accept(Object obj) {
    // The URL is read from the button's resources on every click rather than cached. If no app can
    // handle the view intent, the exception from startActivity is not caught here.
    Intent intent = new Intent(
        Intent.ACTION_VIEW,
        Uri.parse(button.getResources().getString(R.string.splash_block_home_cta_url))
    );
    activity.startActivity(intent);
  }
}
