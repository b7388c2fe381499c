/*
 * Sends a BrandSet emission to one of three flavor image slots on ScanConfirmationActivity, chosen
 * by the constructor index 0, 1 or 2. A non-empty set has its get() value cast to String and
 * passed with that slot's ImageView to loadFlavorImage. An empty set leaves the view as it was,
 * and any other index throws.
 */
package com.renrirex.freestyle.feature.scan;

import android.widget.ImageView;

import unnamed.BrandSet;
import io.reactivex.functions.Consumer;
import unnamed.ViewIds;

/**
 * Raw Consumer, so the cast to BrandSet inside accept is the only type check on emitted values.
 */
public final class FlavorImageSubscriber implements Consumer {
  public final int index;
  public final Object target;

  public FlavorImageSubscriber(int index, Object target) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    switch (this.index)
    {
      case 0:
        BrandSet it = (BrandSet) o;
        // Emptiness is tested first, so get() is only called on a set with a value.
        if(!it.isEmpty()) {
          ((ScanConfirmationActivity)this.target).loadFlavorImage((String)it.get(), (ImageView)((ScanConfirmationActivity)this.target)._$_findCachedViewById(ViewIds.activity_scan_confirmation_flavor_1));
        }
        return;
      case 1:
        BrandSet it1 = (BrandSet) o;
        if(!it1.isEmpty()) {
          ((ScanConfirmationActivity)this.target).loadFlavorImage((String)it1.get(), (ImageView)((ScanConfirmationActivity)this.target)._$_findCachedViewById(ViewIds.activity_scan_confirmation_flavor_2));
        }
        return;
      case 2:
        BrandSet it2 = (BrandSet) o;
        if(!it2.isEmpty()) {
          ((ScanConfirmationActivity)this.target).loadFlavorImage((String)it2.get(), (ImageView)((ScanConfirmationActivity)this.target)._$_findCachedViewById(ViewIds.activity_scan_confirmation_flavor_3));
        }
        return;
      default:
        // Any index outside 0 to 2 throws a NullPointerException.
        throw null;
    }
  }
}
