/*
 * The three click streams pass through under new names: finishEvents becomes homeClicks,
 * rejectClicks becomes backClicks, and acceptClicks becomes saveMixClicks. The image streams come
 * from MachineDataSource.flavorImage with indexes 0, 1 and 2.
 */
package unnamed;

import io.reactivex.Observable;

/**
 * The scan confirmation screen's streams: the scanned mix's name, the images of its first three
 * flavours (empty where the mix has fewer), and its actions: finish goes home, reject goes back,
 * accept saves the mix.
 */
public final class ScanConfirmationViewModel {

    public final Observable<Object> homeClicks;
    public final Observable<Object> backClicks;
    public final Observable<Object> saveMixClicks;
    public final Observable<String> mixName;
    public final Observable<BrandSet<String>> firstFlavorImage;
    public final Observable<BrandSet<String>> secondFlavorImage;
    public final Observable<BrandSet<String>> thirdFlavorImage;

    public ScanConfirmationViewModel(MachineDataSource machineDataSource, DrinkMix mix, Observable<Object> rejectClicks,
                                     Observable<Object> acceptClicks, Observable<Object> finishEvents) {
        this.homeClicks = finishEvents;
        this.backClicks = rejectClicks;
        this.saveMixClicks = acceptClicks;
        // mix must be non-null, since its name is read here once. A later change to the mix is not
        // reflected, and each subscriber gets that one value and completion.
        this.mixName = Observable.just(mix.getName());
        // Indexes are zero-based: 0 is the mix's first flavour, and 2 is its third.
        this.firstFlavorImage = machineDataSource.flavorImage(mix, 0);
        this.secondFlavorImage = machineDataSource.flavorImage(mix, 1);
        this.thirdFlavorImage = machineDataSource.flavorImage(mix, 2);
    }
}
