package unnamed;

public final class SaveMixFunction<T, R> implements RxFunction {

    public final DrinksDao drinksDao;

    @Override
    public Object apply(Object value) {
        // The pair comes from NameMixCombiner, with the name first and the mix second.
        ValuePair pair = (ValuePair) value;
        if (pair == null) {
            Checks.throwParameterNull("it");
            throw null;
        }
        DrinkMix mixToSave = (DrinkMix) pair.second;
        Object name = pair.first;
        Checks.checkValueNotNull(name, "it.first");
        // The shared mix object is renamed in place before the DAO call.
        mixToSave.setName((String) name);
        // The flag is written only once, and later saves skip the write.
        if (!Prefs.isFlagSet("first_drink_created")) {
            Prefs.setFlag("first_drink_created");
        }
        DrinksDao dao = drinksDao;
        Checks.checkValueNotNull(mixToSave, "mixToSave");
        return ((DrinksDaoImpl) dao).removeMix(mixToSave);
    }

    public SaveMixFunction(DrinksDao drinksDao) {
        this.drinksDao = drinksDao;
    }
}
