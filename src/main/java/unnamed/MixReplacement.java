/*
 * A plain holder: the constructor stores the repository and both mixes in public final fields, and
 * nothing here reads or checks them.
 */
package unnamed;

/**
 * A rename of a saved mix: the mix as saved and the same mix under its new name, with the
 * repository that saves the updated list.
 */
public final class MixReplacement {
    public final BeverageRepository repository;
    public final DrinkMix oldMix;
    public final DrinkMix newMix;

    public MixReplacement(BeverageRepository repository, DrinkMix oldMix, DrinkMix newMix) {
        this.repository = repository;
        this.oldMix = oldMix;
        this.newMix = newMix;
    }
}
