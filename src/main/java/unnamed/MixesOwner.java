/*
 * Bundles a repository and a mix into one nested Call, which is the only field; readers reach both
 * values through callable.
 */
package unnamed;

/**
 * What MixesEmitter saves: the repository it saves through (outer) and the mix that is balanced
 * and put first in the user's mixes.
 */
public final class MixesOwner {
    public final Call callable;

    public MixesOwner(BeverageRepository outer, DrinkMix drinkMix) {
        // A new Call is made per owner, so two owners never share one.
        this.callable = new Call(outer, drinkMix);
    }

    public static final class Call {
        public final BeverageRepository outer;
        public final DrinkMix drinkMix;

        public Call(BeverageRepository outer, DrinkMix drinkMix) {
            this.outer = outer;
            this.drinkMix = drinkMix;
        }
    }
}
