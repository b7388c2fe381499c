package unnamed;

public final class MixSaveStreams {

    public final EventStream<DrinkMix> mixStream;

    public final EventStream<Object> keyboardSaves;

    public final EventStream<PlaceResolution<String, DrinkMix>> saveStream;

    public final EventStream<Object> saveClicks;

    public MixSaveStreams(DrinksDao drinksDao, DrinkMix mix, EventStream<Object> keyboardSaveClickObservable, EventStream<String> nameTextObservable) {
        // A throw null line is reached only if throwParameterNull returns without throwing.
        if (drinksDao == null) {
            Checks.throwParameterNull("drinksDao");
            throw null;
        } else if (mix == null) {
            Checks.throwParameterNull("mix");
            throw null;
        } else if (keyboardSaveClickObservable == null) {
            Checks.throwParameterNull("keyboardSaveClickObservable");
            throw null;
        } else if (nameTextObservable == null) {
            Checks.throwParameterNull("nameTextObservable");
            throw null;
        } else {
            // replay(1).refCount() gives later subscribers the single mix without rebuilding the
            // source.
            EventStream sharedMix = EventStream.of(mix).replay(1).refCount();
            Checks.checkValueNotNull(sharedMix, "Observable.just(mix)\n   \u2026)\n            .refCount()");
            mixStream = sharedMix;
            // saveClicks and keyboardSaves are this same shared stream, so both observe identical
            // clicks.
            EventStream<Object> sharedSaves = keyboardSaveClickObservable.replay(1).refCount();
            Checks.checkValueNotNull(sharedSaves, "keyboardSaveClickObserva\u2026)\n            .refCount()");
            keyboardSaves = sharedSaves;

            EventStream<String> names = nameTextObservable.filter(NonEmptyNamePredicate.INSTANCE);
            Checks.checkValueNotNull(names, "nameTextObservable\n     \u2026                        }");
            // Each save click is combined with the latest non-empty name and the mix. A click that
            // comes before any name has nothing to pair with.
            EventStream namedMixes = keyboardSaves.withLatestFrom(names, mixStream, new NameMixCombiner());
            Checks.checkValueNotNull(namedMixes, "withLatestFrom(o1, o2, F\u2026iner.invoke(t, t1, t2) })");

            // Every paired click runs one DAO call through SaveMixFunction.
            EventStream saves = namedMixes.flatMapSingle(new SaveMixFunction(drinksDao));
            Checks.checkValueNotNull(saves, "performSaveStartedObserv\u2026(mixToSave)\n            }");
            saveStream = saves;
            saveClicks = keyboardSaves;
        }
    }
}
