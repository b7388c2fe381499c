package unnamed;

public final class NameMixCombiner<T1, T2, T3, R> implements TriCombiner<Object, T1, T2, R> {

    @Override
    public final R combine(Object click, T1 name, T2 mix) {
        DrinkMix drinkMix = (DrinkMix) mix;
        String text = (String) name;
        return (R) new ValuePair<>(text, drinkMix);
    }
}
