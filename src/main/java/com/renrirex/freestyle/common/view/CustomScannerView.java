package com.renrirex.freestyle.common.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ScannerView;
import unnamed.ViewFinder;
import unnamed.ViewFinderImpl;

public final class CustomScannerView extends ScannerView {

  /**
   * Supplies the view finder drawn over the scanner preview; the context must be non-null.
   */
  @Override public ViewFinder createScannerView(Context context) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }

    return new ViewFinderImpl(context);
  }

  public CustomScannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
