/*
 * A ZXing scanner view that supplies its own view finder through createViewFinderView.
 */
package com.renrirex.freestyle.common.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;

public final class CustomScannerView extends ZXingScannerView {

  /**
   * Throws on a null context; otherwise builds a new, unstyled ViewFinderView on each call.
   */
  @Override public IViewFinder createViewFinderView(Context context) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }

    return new ViewFinderView(context);
  }

  public CustomScannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
