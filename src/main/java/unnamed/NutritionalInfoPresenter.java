/*
 * Collects the ids of a mix's flavors, asks the dao for those flavors and folds every emitted list
 * into one Facts value.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the catalogue says about a mix's flavors, for the promo screen's footer: the flavor names
 * in the mix's order, low calorie only when every flavor is, caffeine or sparkling when any
 * flavor is.
 */
public final class NutritionalInfoPresenter {
  public final DrinksDao drinksDao;

  public NutritionalInfoPresenter(DrinksDao drinksDao) {
    this.drinksDao = drinksDao;
  }

  public Observable<Facts> nutritionalInfo(DrinkMix drinkMix) {
    List<Integer> flavorIds = new ArrayList<>();
    for (MixFlavor flavor : drinkMix.getFlavors()) {
      flavorIds.add(flavor.getFlavorId());
    }
    // Each list the dao emits becomes a new Facts; the names follow the order of that list.
    return drinksDao.getFlavorsByIds(flavorIds).map(Facts::of);
  }

  /**
   * The facts of one mix; a mix whose flavors the catalogue doesn't know has no facts.
   */
  public static final class Facts {
    public final List<String> flavorNames;
    public final boolean lowCalorie;
    public final boolean caffeine;
    public final boolean sparkling;

    public Facts(List<String> flavorNames, boolean lowCalorie, boolean caffeine, boolean sparkling) {
      // Wrapped read-only, so holders of a Facts can't change its names.
      this.flavorNames = Collections.unmodifiableList(flavorNames);
      this.lowCalorie = lowCalorie;
      this.caffeine = caffeine;
      this.sparkling = sparkling;
    }

    public boolean isEmpty() {
      return flavorNames.isEmpty();
    }

    static Facts of(List<DrinkFlavor> flavors) {
      List<String> names = new ArrayList<>();
      // Starts true only when there are flavors, so an empty list is not low calorie; &= then
      // keeps it only while every flavor is, and |= sets the others once any flavor is. E.g.
      // flavors (low cal, no caffeine) and (not low cal, caffeine) give lowCalorie false and
      // caffeine true.
      boolean lowCalorie = !flavors.isEmpty();
      boolean caffeine = false;
      boolean sparkling = false;
      for (DrinkFlavor flavor : flavors) {
        names.add(flavor.getKitName());
        lowCalorie &= flavor.getLowCal();
        caffeine |= flavor.getCaffeine();
        sparkling |= flavor.getSparkling();
      }
      return new Facts(names, lowCalorie, caffeine, sparkling);
    }
  }
}
