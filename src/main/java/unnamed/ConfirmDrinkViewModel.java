/*
 * Adds nothing to MixActionsHolder. The constructor passes the data source, the mix and both click
 * streams straight to it, in that order.
 */
package unnamed;

import io.reactivex.Observable;

/**
 * The confirm screen's view model: the mix, its three flavor images, and the mix on each try or
 * save click.
 */
public final class ConfirmDrinkViewModel extends MixActionsHolder {

    public ConfirmDrinkViewModel(MachineDataSource machineDataSource, DrinkMix mix,
            Observable<Object> tryClickObservable, Observable<Object> saveClickObservable) {
        super(machineDataSource, mix, tryClickObservable, saveClickObservable);
    }
}
