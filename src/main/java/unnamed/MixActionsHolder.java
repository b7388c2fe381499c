/*
 * Wraps one DrinkMix in shared observables for a mix item: the mix itself, the try and save click
 * streams mapped to DrinkMix values, and three text streams that imageHelper builds from the mix
 * stream.
 */
package unnamed;

import io.reactivex.rxkotlin.ObservablesKt;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class MixActionsHolder {

   public final Observable<DrinkMix> mix;

   public final Observable<DrinkMix> tryClickAction;

   public final Observable<DrinkMix> saveClickAction;

   public final Observable<BrandSet<String>> primaryText;

   public final Observable<BrandSet<String>> secondaryText;

   public final Observable<BrandSet<String>> tertiaryText;

   public MixActionsHolder(ImageHelper imageHelper, DrinkMix mix, Observable<Object> tryClickObservable, Observable<Object> saveClickObservable) {
      // Each argument is checked up front; a null one throws through Intrinsics before any stream
      // is built.
      if (imageHelper == null) {
         Intrinsics.checkNotNullParameter(null, "imageHelper");
         throw null;
      }

      if (mix == null) {
         Intrinsics.checkNotNullParameter(null, "mix");
         throw null;
      }

      if (tryClickObservable == null) {
         Intrinsics.checkNotNullParameter(null, "tryClickObservable");
         throw null;
      }

      if (saveClickObservable == null) {
         Intrinsics.checkNotNullParameter(null, "saveClickObservable");
         throw null;
      }

      Observable observable;
      // just emits the mix once; replay(1).refCount() shares one upstream subscription while
      // subscribers exist and hands later subscribers the cached mix.
      observable = Observable.just(mix).replay(1).refCount();
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(mix)\n   \u2026)\n            .refCount()");
      this.mix = observable;
      // Each try click is joined with the latest mix and mapped to a DrinkMix; withLatestFrom
      // drops clicks that come before the mix has emitted.
      observable = ObservablesKt.withLatestFrom(tryClickObservable, this.mix).map(SecondOfPairMapper.TRY_CLICK_MAPPER);
      Intrinsics.checkExpressionValueIsNotNull(observable, "tryClickObservable\n     \u2026  it.second\n            }");
      this.tryClickAction = observable;
      // Save clicks are joined the same way, with their own mapper.
      observable = ObservablesKt.withLatestFrom(saveClickObservable, this.mix).map(SecondOfPairMapper.SAVE_CLICK_MAPPER);
      Intrinsics.checkExpressionValueIsNotNull(observable, "saveClickObservable\n    \u2026  it.second\n            }");
      this.saveClickAction = observable;
      // All three text streams derive from the shared mix stream, so they see the same cached mix.
      this.primaryText = imageHelper.getPrimaryText(this.mix);
      this.secondaryText = imageHelper.getSecondaryText(this.mix);
      this.tertiaryText = imageHelper.getTertiaryText(this.mix);
   }
}
