package unnamed

import io.reactivex.Observable

/**
 * The edit-mix screen's view model under the name the injector builds it by; the streams are
 * DrinkMixViewModel2's, with the flavour images taken from the machine data source.
 */
class EditMixViewModel(drinksDao: DrinksDao, machineDataSource: MachineDataSource,
                       mixObservable: Observable<DrinkMix>,
                       pourMixClickObservable: Observable<Any>,
                       deleteMixClickObservable: Observable<Any>,
                       shareMixClickObservable: Observable<Any>,
                       backButtonObservable: Observable<Any>,
                       findFreestyleClickObservable: Observable<Any>,
                       keyboardSaveClickObservable: Observable<Any>,
                       nameTextObservable: Observable<String>)
    : DrinkMixViewModel2(drinksDao, machineDataSource, mixObservable, pourMixClickObservable,
        deleteMixClickObservable, shareMixClickObservable, backButtonObservable,
        findFreestyleClickObservable, keyboardSaveClickObservable, nameTextObservable)
