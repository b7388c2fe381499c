package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a DAO result into (optional mix name, save flag); a null MixName gives an absent name.
 */
public final class MixSaveResultMapper<T, R> implements Function<Pair3<? extends Pair2<?, ? extends MixName>, ? extends Boolean>, Pair3<BrandSet<String>, Boolean>> {
  public static final MixSaveResultMapper mixSaveResult = new MixSaveResultMapper();

  @Override
  public Pair3<BrandSet<String>, Boolean> apply(Pair3<? extends Pair2<?, ? extends MixName>, ? extends Boolean> r) {
    if (r == null) {
      Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
      throw null;
    } else {
      Pair2<?, ? extends MixName> result = r.first;
      boolean booleanValue = r.second;
      MixName mixName = result.second;
      return new Pair3<>(new BrandSet<>(mixName != null ? (String) mixName.name : null), booleanValue);
    }
  }
}
