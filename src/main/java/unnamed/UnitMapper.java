/*
 * Rx function that replaces any non-null value with Unit and throws on null through Kotlin's
 * parameter check. apply never reads mode, so every constant below behaves the same whatever its
 * mode. ProximityController uses INSTANCE to turn true check changes into events.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UnitMapper<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;

        } else {
            return Unit.INSTANCE;
        }
    }

    public static final UnitMapper INSTANCE = new UnitMapper();

  /**
   * Set from the constructor argument, and the no-argument constructor gives 0.
   */
  public final int mode;

  public static final UnitMapper falseToUnit = new UnitMapper(0);

  public static final UnitMapper trueToUnit = new UnitMapper(1);

    public static final UnitMapper BOOLEAN_TO_UNIT;

    public static final UnitMapper BOOLEAN_TO_UNIT_THIRD;

    public static final UnitMapper BOOLEAN_TO_UNIT_SECOND;

    public static final UnitMapper UNIT_FIRST = new UnitMapper(0);
    public static final UnitMapper UNIT_SECOND = new UnitMapper(1);
    public static final UnitMapper UNIT_THIRD = new UnitMapper(2);

  public static final UnitMapper unitMapper = new UnitMapper();

    static {
        BOOLEAN_TO_UNIT = new UnitMapper<>(0);

        BOOLEAN_TO_UNIT_THIRD = new UnitMapper<>(1);

        BOOLEAN_TO_UNIT_SECOND = new UnitMapper<>(2);
    }

  public UnitMapper(int i) {
    this.mode = i;
  }

    public UnitMapper() {
        this(0);
    }
}
