/*
 * Wires repository counts into observables. pourCounts defers CountsSupplier mode 1 (mixes count)
 * and refreshCounts defers mode 0 (favorites count), and both re-emit when forceRefresh fires.
 * refreshSignal combines the latest value of each and maps every combination to Unit. It first
 * emits once both have produced a value and again after every later change. A null for either
 * argument throws.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DrinkObservables {

  public final Observable<Integer> pourCounts;
  public final Observable<Integer> refreshCounts;
  public final Observable<Unit> forceRefresh;
  public final Observable<Unit> refreshSignal;


  public DrinkObservables(final DrinksDao drinksDao, Observable<Unit> forceRefresh) {
    if (drinksDao != null) {
      if (forceRefresh != null) {
        // defer runs CountsSupplier again for each subscriber, so every subscription gets fresh
        // repository streams.
        Observable pour = Observable.defer(new CountsSupplier(1, drinksDao, forceRefresh));
        Intrinsics.checkExpressionValueIsNotNull(pour, "Observable.defer {\n     \u2026.map { it.second })\n    }");
        this.pourCounts = pour;
        Observable refresh = Observable.defer(new CountsSupplier(0, drinksDao, forceRefresh));
        Intrinsics.checkExpressionValueIsNotNull(refresh, "Observable.defer {\n     \u2026.map { it.second })\n    }");
        this.refreshCounts = refresh;
        this.forceRefresh = forceRefresh;
        Observable combined = Observables.INSTANCE.combineLatest(this.pourCounts, this.refreshCounts).map(ToUnitMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observables.combineLates\u2026            .map { Unit }");
        this.refreshSignal = combined;
        return;
      }
      Intrinsics.checkNotNullParameter(null, "forceRefresh");
      throw null;
    }
    Intrinsics.checkNotNullParameter(null, "drinksDao");
    throw null;
  }
}
