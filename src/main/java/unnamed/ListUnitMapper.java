/*
 * Rx function that discards a non-null list and emits Unit, turning FlavorSelection's empty-list
 * matches into plain events; a null list throws.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ListUnitMapper<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        ArrayList list = (ArrayList) it;
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            return Unit.INSTANCE;
        }
    }

    public static final ListUnitMapper INSTANCE = new ListUnitMapper();
}
