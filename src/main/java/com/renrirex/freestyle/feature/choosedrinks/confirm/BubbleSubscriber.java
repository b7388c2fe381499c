/*
 * Consumer that shows one text emitted by ConfirmDrinkActivity's view model in one of that
 * activity's three bubble views, chosen by id. Each emission is cast to BrandSet. An empty set is
 * ignored; otherwise its get() value is passed to showBubble together with the matching bubble
 * view.
 */
package com.renrirex.freestyle.feature.choosedrinks.confirm;

import android.view.View;

import com.cocacola.droid.pushplay.R;

import unnamed.BrandSet;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a bubble of the target activity; id 0, 1 and 2 stand for the left, center and right bubble.
 */
public final class BubbleSubscriber<T> implements Consumer {
  /**
   * Fixed at construction; accept throws a NullPointerException for any value other than 0, 1 or
   * 2.
   */
  public final int id;
  /**
   * Cast to ConfirmDrinkActivity on every non-empty emission, so it must be one.
   */
  public final Object target;

  @Override public final void accept(Object o) {
    int bubble = id;
    if (bubble != 0) {
      if (bubble != 1) {
        if (bubble != 2) {
          throw null;
        }
        BrandSet brandSet = (BrandSet) o;
        // An empty set leaves the bubble in its current state rather than hiding it.
        if (!brandSet.isEmpty()) {
          ConfirmDrinkActivity activity = (ConfirmDrinkActivity) target;
          String text = (String) brandSet.get();
          View view = ((ConfirmDrinkActivity) target).findCachedViewById(R.id.activity_confirm_drink_bubble_right);
          Intrinsics.checkNotNullExpressionValue(view, "activity_confirm_drink_bubble_right");
          activity.showBubble(text, view);
        }
        return;
      }
      BrandSet brandSet = (BrandSet) o;
      if (!brandSet.isEmpty()) {
        ConfirmDrinkActivity activity = (ConfirmDrinkActivity) target;
        String text = (String) brandSet.get();
        View view = ((ConfirmDrinkActivity) target).findCachedViewById(R.id.activity_confirm_drink_bubble_center);
        Intrinsics.checkNotNullExpressionValue(view, "activity_confirm_drink_bubble_center");
        activity.showBubble(text, view);
      }
      return;
    }
    BrandSet brandSet = (BrandSet) o;
    if (!brandSet.isEmpty()) {
      ConfirmDrinkActivity activity = (ConfirmDrinkActivity) target;
      String text = (String) brandSet.get();
      View view = ((ConfirmDrinkActivity) target).findCachedViewById(R.id.activity_confirm_drink_bubble_left);
      Intrinsics.checkNotNullExpressionValue(view, "activity_confirm_drink_bubble_left");
      activity.showBubble(text, view);
    }
  }

  public BubbleSubscriber(int id, Object target) {
    this.id = id;
    this.target = target;
  }
}
