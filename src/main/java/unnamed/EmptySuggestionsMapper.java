package unnamed;

import java.util.ArrayList;

public final class EmptySuggestionsMapper<T, R> implements Function<T, R> {
    public static final EmptySuggestionsMapper INSTANCE = new EmptySuggestionsMapper<>();

    @Override
    public Object apply(Object o) {
        if ((PlaceSuggestion) o != null) {
            return new ArrayList<>();
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
