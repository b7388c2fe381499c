/*
 * Turns one save-or-remove request into the matching DrinksDao call and maps that call's emissions
 * through a WrappingMapper. The boolean chooses between saving and removing, and the flavour count
 * chooses between the favourite-flavour calls and the mix calls, which gives four DAO paths.
 */
package unnamed;

import kotlin.Pair;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MixSaveMapper<T, R> implements Function<Pair<? extends Boolean, ? extends DrinkMix>, Observable<?>> {
  public final DrinksDao drinksDao;

  public MixSaveMapper(DrinksDao drinksDao) {
    this.drinksDao = drinksDao;
  }

  @Override
  public Observable<?> apply(Pair<? extends Boolean, ? extends DrinkMix> r) {
    if (r == null) {
      Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
      throw null;
    } else {
      boolean isMixSaveMode = r.getFirst().booleanValue();
      DrinkMix drinkMix = r.getSecond();
      // Only exactly one flavour takes the favourite path; zero or several flavours go to saveMix
      // or removeMix. get(0) below cannot go out of range because the size is 1 there.
      int mixSize = drinkMix.getFlavors().size();
      Observable saveMixOrRemoval;
      Function mapper;
      if (isMixSaveMode) {
        //Save new mix.
        if (mixSize == 1) {
          //Save new single flavor mix as favorite
          saveMixOrRemoval = this.drinksDao.setFavoriteFlavor(drinkMix.getFlavors().get(0)
              .getFlavorId());
          // WrappingMapper gets index 0 on both save paths and 1 on both removal paths, together
          // with the mode flag. Its output has to match the pair shape MixSaveResultMapper takes
          // next.
          mapper = new WrappingMapper<>(0, isMixSaveMode);
        } else {
          //Save new multi flavor mix as normal
          saveMixOrRemoval = this.drinksDao.saveMix(drinkMix);
          mapper = new WrappingMapper<>(0, isMixSaveMode);
        }
      } else {
        //Remove mix.
        if (mixSize == 1) {
          //Single flavor mix: unset it as favorite flavor.
          saveMixOrRemoval = this.drinksDao.unsetFavoriteFlavor(drinkMix.getFlavors().get(0)
              .getFlavorId());
          mapper = new WrappingMapper<>(1, isMixSaveMode);
        } else {
          //Remove normal mix.
          saveMixOrRemoval = this.drinksDao.removeMix(drinkMix);
          mapper = new WrappingMapper<>(1, isMixSaveMode);
        }
      }
      // The caller uses this through flatMap, so a DAO stream that emits several times gives
      // several results for one request.
      return saveMixOrRemoval.map(mapper);
    }
  }
}
