package unnamed;

/**
 * Ignores the Unit it receives and returns the user's mixes count.
 */
public final class DrinkListMapper<T, R> implements Function {

    public final DrinksDao drinksDao;

    public DrinkListMapper(DrinksDao drinksDao) {
        this.drinksDao = drinksDao;
    }

    @Override
    public Object apply(Object obj) {
        if (((Unit) obj) != null) {
            // This requires the DAO to be a BeverageRepository.
            return ((BeverageRepository) this.drinksDao).getUserMixesCount();
        }
        Intrinsics.a("it");
        throw null;
    }
}
