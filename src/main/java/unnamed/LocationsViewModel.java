/*
 * Builds the reactive streams of a place search screen from a raw search text stream, live and
 * preconfigured location streams, a locations DAO and a Places client. Clicks on suggestion items
 * enter suggestionClickSubject and fan out to the clicked name, a lat/lng lookup and a reset of
 * the item list. Search text is deduplicated, kept only when non-empty, debounced and shared, then
 * turned into suggestion lists and adapter items. The Integer streams carry 0 (View.VISIBLE) or 8
 * (View.GONE). All wiring happens in the constructor and no work starts until a caller subscribes.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import com.mikepenz.fastadapter.IItem;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.TypeIntrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

public final class LocationsViewModel {
    public final Observable<Integer> emptyStateVisibility;
    public final Observable<Integer> emptyVisibility;
    /**
     * Pair2 results of the click lookups; selectedPlaces reads the ones whose isRight() holds and
     * placeSelectionUnits the ones flagged isLeft.
     */
    public final Observable<Pair2<Unit, LatLngSuggestion>> suggestionClickResolutions;
    public final Observable<LatLngSuggestion> selectedPlaces;
    public final Observable<Unit> placeSelectionUnits;
    public final Observable<List<Location>> locationChanges;
    /**
     * Every suggestion item built below is handed this subject, so item clicks come back here; as
     * a PublishSubject it passes a click only to subscribers present at that moment.
     */
    public final PublishSubject<PlaceSuggestion> suggestionClickSubject;
    public final Observable<String> suggestionClicks;
    public final Observable<Integer> hideClearVisibility;
    public final Observable<Integer> hideVisibility;
    public final Observable<Integer> showClearVisibility;
    public final Observable<Integer> showVisibility;
    public final Observable<String> searchInputChanges;
    public final Observable<List<PlaceSuggestion>> searchSuggestionResults;
    public final Observable<List<IItem<?, ?>>> suggestionItems;
    /**
     * Not assigned in this constructor, so it stays null unless set from outside.
     */
    public AutocompleteSessionToken sessionToken;

    public LocationsViewModel(LocationsDao locationsDao, Scheduler ioScheduler, Observable<Triple<LatLng, Integer, LatLng>> locationChangedObservable, Observable<Location> locationPreconfiguredObservable, Observable<String> searchInputChangedObservable, PlacesClient geoDataClient) {
        // Arguments are checked in order and the first null one throws through Kotlin's parameter
        // null check before any stream is built.
        if (locationsDao == null) {
            Intrinsics.checkNotNullParameter(null, "locationsDao");
            throw null;
        } else if (ioScheduler == null) {
            Intrinsics.checkNotNullParameter(null, "ioScheduler");
            throw null;
        } else if (locationChangedObservable == null) {
            Intrinsics.checkNotNullParameter(null, "locationChangedObservable");
            throw null;
        } else if (locationPreconfiguredObservable == null) {
            Intrinsics.checkNotNullParameter(null, "locationPreconfiguredObservable");
            throw null;
        } else if (searchInputChangedObservable == null) {
            Intrinsics.checkNotNullParameter(null, "searchInputChangedObservable");
            throw null;
        } else if (geoDataClient == null) {
            Intrinsics.checkNotNullParameter(null, "geoDataClient");
            throw null;
        } else {
            PublishSubject<PlaceSuggestion> create = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<PlaceSuggestion>()");
            this.suggestionClickSubject = create;
            // share() lets the public subscriber and emptyStateVisibility use one name mapping per
            // click while both are subscribed.
            Observable share = this.suggestionClickSubject.map(PlaceNameMapper.INSTANCE).share();
            Intrinsics.checkExpressionValueIsNotNull(share, "suggestionClickedSubject…estion.name\n    }.share()");
            this.suggestionClicks = share;
            // Each click starts its own PlaceLatLngSource lookup; flatMap keeps earlier lookups
            // alive, so results from quick successive clicks may arrive in any order. Sharing lets
            // selectedPlaces, placeSelectionUnits and emptyStateVisibility reuse one lookup.
            Observable share2 = this.suggestionClickSubject.flatMap(new Function() {
                @Override
                public Object apply(Object o1) {
                    PlaceSuggestion placeSuggestion = (PlaceSuggestion) o1;
                    if (placeSuggestion == null) {
                        Intrinsics.checkNotNullParameter(null, "placeSuggestion");
                        throw null;
                    }
                    return Observable.create(new PlaceLatLngSource(new ClientHolder(geoDataClient, LocationsViewModel.this), placeSuggestion));
                }
            }).share();
            Intrinsics.checkExpressionValueIsNotNull(share2, "suggestionClickedSubject…  }\n            }.share()");
            this.suggestionClickResolutions = share2;
            // Only resolutions whose isRight() holds reach the mapper, which unwraps the right
            // value as the selected LatLngSuggestion.
            Observable map = this.suggestionClickResolutions.filter(ResolutionFilter.placeFilter).map(PlaceResolutionToPlaceMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(map, "suggestionClickResolutio…olution.right!!.get\n    }");
            this.selectedPlaces = map;
            // Resolutions flagged isLeft become a bare Unit, dropping their content.
            Observable map2 = this.suggestionClickResolutions.filter(ResolutionFilter.resolvedFilter).map(ResolutionToUnitMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(map2, "suggestionClickResolutio…isLeft\n    }.map { Unit }");
            this.placeSelectionUnits = map2;
            // Live location changes are debounced by 750 ms and then fetched from the DAO. A
            // preconfigured location becomes a one-item list. An equal list is sent again too, as a
            // repeated "my location" tap cleared the markers and waits for it.
            Observable distinctUntilChanged = Observable.merge(locationChangedObservable.debounce(750, TimeUnit.MILLISECONDS, ioScheduler).flatMap(new NearbyPlacesFetcher<Object, Object>(locationsDao)).map(NearbyPlacesMapper.INSTANCE), locationPreconfiguredObservable.map(InitialLocationMapper.INSTANCE));
            Intrinsics.checkExpressionValueIsNotNull(distinctUntilChanged, "Observable.merge(locatio…  .distinctUntilChanged()");
            // The debounce waits on ioScheduler, and each quiet position starts its own DAO fetch
            // through flatMap, so two fetches may overlap.
            this.locationChanges = distinctUntilChanged;
            // A single 0 (View.VISIBLE) and then completion; hideVisibility below is the same with
            // 8.
            Observable just = Observable.just(Integer.valueOf(0));
            Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(View.VISIBLE)");
            this.showVisibility = just;
            just = Observable.just(Integer.valueOf(8));
            Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(View.GONE)");
            this.hideVisibility = just;
            // Starts at 0, then each raw input maps through showMapper: "" gives 0 and "par" gives
            // 8.
            Observable merge = Observable.merge(Observable.just(Integer.valueOf(0)), searchInputChangedObservable.map(VisibilityMapper.showMapper));
            Intrinsics.checkExpressionValueIsNotNull(merge, "Observable.merge(\n      …         }\n            })");
            this.showClearVisibility = merge;
            // Mirror of showClearVisibility: starts at 8, and hideMapper maps "" to 8 and "par" to
            // 0.
            merge = Observable.merge(Observable.just(Integer.valueOf(8)), searchInputChangedObservable.map(VisibilityMapper.hideMapper));
            Intrinsics.checkExpressionValueIsNotNull(merge, "Observable.merge(\n      …         }\n            })");
            this.hideClearVisibility = merge;
            // Repeats are dropped before the empty check, so "a", "", "a" lets both "a" values
            // reach the debounce; empty text never passes. Only the last value after 900 ms of
            // quiet is kept, so typing "p", "pa", "par" quickly yields just "par".
            this.searchInputChanges = searchInputChangedObservable.distinctUntilChanged().filter(EmptyTextFilter.longInputFilter).debounce((long) 900, TimeUnit.MILLISECONDS, ioScheduler).share();
            Intrinsics.checkExpressionValueIsNotNull(this.searchInputChanges, "searchInputChangedObserv…ler)\n            .share()");
            // Each query opens a SearchSuggestionsSubscribe request; flatMap does not cancel older
            // ones, so a slow earlier reply can follow a newer one.
            Observable share3 = this.searchInputChanges.flatMap(new Function() {
                @Override
                public Object apply(Object o1) {
                    String searchInput = (String) o1;
                    if (searchInput == null) {
                        Intrinsics.checkNotNullParameter(null, "searchInput");
                        throw null;
                    }
                    return Observable.create(new SearchSuggestionsSubscribe(new ClientHolder(geoDataClient, LocationsViewModel.this), searchInput));
                }
            }).share();
            Intrinsics.checkExpressionValueIsNotNull(share3, "searchSuggestionsStarted…  }\n            }.share()");
            this.searchSuggestionResults = share3;
            // Starts hidden (8); afterwards the latest event decides: a debounced query shows it
            // (0), a suggestion list hides it, a click shows it, a resolved click hides it, and
            // raw empty text hides it at once. Typing "par" gives 0 after the debounce and 8 when
            // the suggestions arrive.
            merge = Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{Observable.just(Integer.valueOf(8)), this.searchInputChanges.map(VisibilityMapper.hideOnClear), this.searchSuggestionResults.map(ListVisibilityMapper.INSTANCE), this.suggestionClicks.map(VisibilityMapper.hideWhenEmpty), this.suggestionClickResolutions.map(ResolutionVisibilityMapper.INSTANCE), searchInputChangedObservable.filter(EmptyTextFilter.clearedInputFilter).map(VisibilityMapper.showWhenEmpty)}));
            Intrinsics.checkExpressionValueIsNotNull(merge, "Observable.merge(listOf(…y() }.map { View.GONE }))");
            this.emptyStateVisibility = merge;
            Observable map3 = this.searchSuggestionResults.map(new Function() {
                @Override
                public Object apply(Object o1) {
                    List list = (List) o1;
                    if (list == null) {
                        Intrinsics.checkNotNullParameter(null, "suggestions");
                        throw null;
                    }
                    // Size picks the layout: none gives an empty list, one gives a
                    // SingleSuggestionItem, two or more give a first item, middle items and a last
                    // item.
                    int size = list.size();
                    List items;
                    if (size != 0) {
                        if (size != 1) {
                            // The first and last suggestions get their own item types, the rest are middle items.
                            PlaceSuggestion first = (PlaceSuggestion) CollectionsKt.first(list);
                            if (list.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            PlaceSuggestion last = (PlaceSuggestion) list.get(CollectionsKt.getLastIndex(list));
                            Sequence head = CollectionsKt.asSequence((Iterable) CollectionsKt.listOf(new FirstSuggestionItem(first, LocationsViewModel.this.suggestionClickSubject)));
                            // Kotlin's minus(element) drops only the first equal element, so [a,
                            // b, c, d] leaves middle [b, c] and [a, b] leaves it empty.
                            Iterable middle = CollectionsKt.minus((Iterable) CollectionsKt.minus((Iterable) list, first), last);
                            // Presized from the middle's size, falling back to 10 only when it is
                            // not a Collection.
                            Collection middleItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(middle, 10));
                            for (PlaceSuggestion suggestion : (Iterable<PlaceSuggestion>) middle) {
                                middleItems.add(new MiddleSuggestionItem(suggestion, LocationsViewModel.this.suggestionClickSubject));
                            }
                            // The head sequence, the middle items and the last item are joined in
                            // that order into one mutable list.
                            items = TypeIntrinsics.asMutableList(SequencesKt.toList(SequencesKt.plus(SequencesKt.flatten((Sequence) SequencesKt.sequenceOf(new Sequence[]{head, CollectionsKt.asSequence((Iterable) middleItems)})),
                                    new LastSuggestionItem(last, LocationsViewModel.this.suggestionClickSubject))));
                        } else {
                            items = CollectionsKt.mutableListOf(new IItem[]{new SingleSuggestionItem((PlaceSuggestion) CollectionsKt.first(list), LocationsViewModel.this.suggestionClickSubject)});
                        }
                    } else {
                        items = new ArrayList<>();
                    }
                    return items;
                }
            });
            // Raw, undebounced empty input clears the items at once instead of waiting for a
            // search.
            Observable filter = searchInputChangedObservable.filter(EmptyTextFilter.emptyFilter).map(EmptyListMapper.INSTANCE);
            // A click also empties the list, removing the suggestions once a choice is made.
            Observable clickClears = this.suggestionClickSubject.map(EmptySuggestionsMapper.INSTANCE);
            ObjectHelper.requireNonNull(map3, "source1 is null");
            ObjectHelper.requireNonNull(filter, "source2 is null");
            ObjectHelper.requireNonNull(clickClears, "source3 is null");
            // Merges the three sources, all subscribed together; distinctUntilChanged drops a list
            // equal to the one just before, so an empty list that follows another empty list is
            // not sent again.
            map = Observable.fromArray(new ObservableSource[]{map3, filter, clickClears}).flatMap((Function) Functions.identity(), false, 3).distinctUntilChanged();
            Intrinsics.checkExpressionValueIsNotNull(map, "Observable.merge(\n      …  .distinctUntilChanged()");
            this.suggestionItems = map;
            // Non-empty items give 8 and an empty list gives 0, so this view shows only while no
            // suggestions are listed.
            map2 = this.suggestionItems.map(ItemsVisibilityMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(map2, "searchSuggestionItemsObs…View.GONE\n        }\n    }");
            this.emptyVisibility = map2;
        }
    }
}
