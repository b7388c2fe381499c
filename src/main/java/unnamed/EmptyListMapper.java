package unnamed;

import java.util.ArrayList;

public final class EmptyListMapper<T, R> implements Function<T, R> {
    public static final EmptyListMapper INSTANCE = new EmptyListMapper<>();

    @Override
    public Object apply(Object o) {
        if ((String) o != null) {
            return new ArrayList<>();
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
