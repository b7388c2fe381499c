/*
 * Maps a click emission to an action on ScanConfirmationActivity, chosen by the constructor index:
 * 0 opens the main screen, 1 performs back, and 2 shows a short "Save mix" toast. The emitted
 * value is ignored, and any other index throws.
 */
package com.renrirex.freestyle.feature.scan;

import android.widget.Toast;

import com.renrirex.freestyle.feature.home.MainActivity;

import io.reactivex.functions.Consumer;

public final class ScanActionSubscriber implements Consumer<Object> {

  public final int index;
  public final Object target;

  public ScanActionSubscriber(int index, Object target) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void accept(Object it) {
    switch (this.index)
    {
      case 0:
        // Opens the main screen with the fixed option values shown here.
        MainActivity.Companion.startWithOptions$default(MainActivity.Companion, (ScanConfirmationActivity)this.target, true, false, 4);
        break;
      case 1:
        ((ScanConfirmationActivity)this.target).onBackPressed();
        break;
      case 2:
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText((ScanConfirmationActivity)this.target, (CharSequence)"Save mix", 0).show();
        break;
      default:
        throw null;
    }
  }
}
