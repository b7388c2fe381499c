/*
 * Turns Firebase Realtime Database snapshots into app models and exposes them as RxJava streams.
 * Each observe method checks its arguments and returns Observable.defer over a helper Callable
 * that holds this repository and the reference. Nothing is built before subscription, and each
 * subscriber gets its own source. Parse methods read localized children keyed by LocaleManager's
 * current language. The read helpers turn missing values into defaults instead of nulls.
 * observeDrinkList and observeUserDrinkName subscribe to MetaDaoImpl.observeMeta first and
 * switchMap into the database stream, so each meta emission replaces the previous inner stream.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.GenericTypeIndicator;

/**
 * Load data from Firebase.
 */
@SuppressWarnings("WeakerAccess")
public final class FirebaseDrinkRepository {
    /**
     * Source of the meta stream that the drink list and user drink names are switchMapped from;
     * the helpers read it through getMetaDao and cast it to MetaDaoImpl.
     */
    public final MetaDao metaDao;
    /**
     * Its pattern decides whether a colour string is passed to Color.parseColor or replaced by a
     * fallback.
     */
    public final HexColorValidator hexColorValidator;
    /**
     * Child key under each image node; readImageUrl reads the URL stored at this key.
     */
    public final String displayDensitySuffix;

    /**
     * All three dependencies are required; a null one stops construction through the Kotlin null
     * check.
     */
    public FirebaseDrinkRepository(
            final HexColorValidator hexColorValidator,
            final String displayDensityDependentImageSuffix,
            final MetaDao metaDao) {
        // checkNotNullParameter throws NullPointerException naming the parameter, so the throw
        // null after it is never reached; the same guard opens every public method here.
        if (hexColorValidator == null) {
            Intrinsics.checkNotNullParameter(null, "hexColorValidator");
            throw null;
        }
        if (displayDensityDependentImageSuffix == null) {
            Intrinsics.checkNotNullParameter(null, "displayDensityDependentImageSuffix");
            throw null;
        }
        if (metaDao == null) {
            Intrinsics.checkNotNullParameter(null, "metaDao");
            throw null;
        }
        this.hexColorValidator = hexColorValidator;
        this.displayDensitySuffix = displayDensityDependentImageSuffix;
        this.metaDao = metaDao;
    }

    /**
     * Re-subscribes to the drink list each time meta emits: switchMap disposes of the previous
     * DrinkListFunction stream before starting the next. metaDao must be a MetaDaoImpl at
     * subscription time; otherwise the cast throws ClassCastException inside the deferred call,
     * and defer delivers it to the subscriber as an error.
     */
    public final Observable<Unit> observeDrinkList(final boolean resetDatabaseCache, final DatabaseReference databaseReference) {
        if (databaseReference == null) {
            Intrinsics.checkNotNullParameter(null, "databaseReference");
            throw null;
        }
        Observable<Unit> observable = Observable.defer(new Callable() {
            @Override // java.util.concurrent.Callable
            public Object call() {
                return ((MetaDaoImpl) FirebaseDrinkRepository.getMetaDao(FirebaseDrinkRepository.this)).observeMeta().switchMap(new DrinkListFunction(FirebaseDrinkRepository.this, databaseReference));
            }
        });
        Intrinsics.checkNotNullExpressionValue((Object) observable,  "Observable.defer {\n     …        }\n        }\n    }");
        return observable;
    }

    /**
     * Static accessor the helper callables use to reach metaDao.
     */
    public static final MetaDao getMetaDao(FirebaseDrinkRepository firebaseDrinkRepository) {
        return firebaseDrinkRepository.metaDao;
    }

    /**
     * An absent value becomes an empty string, so callers test length rather than null.
     */
    public final String readString(DataSnapshot dataSnapshot) {
        String value = dataSnapshot.getValue(String.class);
        return value == null ? "" : value;
    }

    /**
     * Returns null when the node is missing. Otherwise each coordinate is clamped to 0..1, and a
     * missing coordinate takes defaultValue unclamped. Example: x=1.4 and no y with default 0.5
     * gives (1.0, 0.5).
     */
    public final PointF readPoint(final DataSnapshot snapshot, float defaultValue) {
        PointF pointF = null;
        if (snapshot.exists()) {
            Float x = snapshot.child("x").getValue(Float.TYPE);
            float xValue = x != null ? RangesKt.coerceIn(x.floatValue(), 0.0f, 1.0f) : defaultValue;
            Float y = snapshot.child("y").getValue(Float.TYPE);
            pointF = new PointF(xValue, y != null ? RangesKt.coerceIn(y.floatValue(), 0.0f, 1.0f) : defaultValue);
        }
        return pointF;
    }

    /**
     * A missing value reads as false.
     */
    public final boolean readBoolean(DataSnapshot child) {
        Boolean bool = (Boolean) child.getValue(Boolean.TYPE);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * Example: with suffix s, the node card/background_url yields the string at
     * card/background_url/s, or an empty string if that child is absent.
     */
    public final String readImageUrl(DataSnapshot child) {
        DataSnapshot child2 = child.child(this.displayDensitySuffix);
        Intrinsics.checkNotNullExpressionValue((Object) child2,  "child(displayDensityDependentImageSuffix)");
        return readString(child2);
    }

    /**
     * Deferred through UserDrinkCallable, which switchMaps the meta stream into
     * UserDrinkNameFunction; all three arguments must be non-null.
     */
    public final Observable<BrandSet<String>> observeUserDrinkName(
            final DatabaseReference baseReference,
            final String userId,
            final String deviceId) {
        if (baseReference == null) {
            Intrinsics.checkNotNullParameter(null, "baseReference");
            throw null;
        }
        if (userId == null) {
            Intrinsics.checkNotNullParameter(null, "userId");
            throw null;
        }
        if (deviceId == null) {
            Intrinsics.checkNotNullParameter(null, "deviceId");
            throw null;
        }
        Observable<BrandSet<String>> observable = Observable.defer(new UserDrinkCallable(this, baseReference, userId, deviceId));
        Intrinsics.checkNotNullExpressionValue((Object) observable,  "Observable.defer {\n     …        }\n        }\n    }");
        return observable;
    }

    /**
     * Builds a category from three parts: the node's key, its name in the current language, and
     * the keys of the children under mixes. A null key, as on a database root snapshot, throws
     * NullPointerException. Child values are ignored; for example, mixes {a: ..., b: ...} gives
     * [a, b] in snapshot order.
     */
    public final TrendingCategory parseDrinkMixes(final DataSnapshot parent) {
        String key = parent.getKey();
        if (key == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue((Object) key,  "key!!");
        DataSnapshot child = parent.child("name").child(LocaleManager.Companion.getLanguage());
        Intrinsics.checkNotNullExpressionValue((Object) child,  "child(DatabaseReferences…aleManager.getLanguage())");
        String name = readString(child);
        DataSnapshot child2 = parent.child("mixes");
        Intrinsics.checkNotNullExpressionValue((Object) child2,  "child(DatabaseReferences.DRINKS)");
        Iterable<DataSnapshot> children = child2.getChildren();
        Intrinsics.checkNotNullExpressionValue((Object) children,  "children");
        // Presized to the child count when children is a Collection, otherwise to 10.
        List<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        for (DataSnapshot it : children) {
            Intrinsics.checkNotNullExpressionValue((Object) it,  "it");
            String mixKey = it.getKey();
            if (mixKey == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            arrayList.add(mixKey);
        }
        return new TrendingCategory(key, name, arrayList);
    }

    /**
     * Reads one drink's card, preview and pour data. Text and image fields fall back to empty
     * strings, and colours fall back to the given fallbacks. Only a null key aborts parsing.
     */
    public final TrendingDrink parseTrendingDrink(final DataSnapshot parent) {
        DataSnapshot previewBackgroundImage = parent.child("preview").child("background_url");
        Intrinsics.checkNotNullExpressionValue((Object) previewBackgroundImage,  "child(DatabaseReferences…eferences.BACKGROUND_URL)");
        String previewBackgroundImageUrl = readImageUrl(previewBackgroundImage);
        // Read once so every localized field of this drink uses the same language.
        String languageCode = LocaleManager.Companion.getLanguage();
        String key = parent.getKey();
        if (key == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue((Object) key,  "key!!");
        DataSnapshot child = parent.child("name").child(languageCode);
        Intrinsics.checkNotNullExpressionValue((Object) child,  "child(DatabaseReferences.NAME).child(languageCode)");
        String name = readString(child);
        DataSnapshot backgroundImage = parent.child("card").child("background_url");
        Intrinsics.checkNotNullExpressionValue((Object) backgroundImage,  "child(DatabaseReferences…eferences.BACKGROUND_URL)");
        String backgroundImageUrl = readImageUrl(backgroundImage);
        DataSnapshot gradientStart = parent.child("pour").child("gradient_start");
        Intrinsics.checkNotNullExpressionValue((Object) gradientStart,  "child(DatabaseReferences…eferences.GRADIENT_START)");
        // Because the fallback is non-null, this value is never null, so the if body always runs
        // and the throwNpe after it is only a guard.
        Integer parseHexColor = parseHexColor(readString(gradientStart), -16777216);
        if (parseHexColor != null) {
            int intValue = parseHexColor.intValue();
            DataSnapshot gradientEnd = parent.child("pour").child("gradient_end");
            Intrinsics.checkNotNullExpressionValue((Object) gradientEnd,  "child(DatabaseReferences…eReferences.GRADIENT_END)");
            // Fallback is null here, so an absent or invalid end colour stays null in the model.
            Integer parseHexColor2 = parseHexColor(readString(gradientEnd), null);
            DataSnapshot titleChild = parent.child("title").child(languageCode);
            Intrinsics.checkNotNullExpressionValue((Object) titleChild,  "child(DatabaseReferences…ITLE).child(languageCode)");
            String title = readString(titleChild);
            DataSnapshot child2 = parent.child("description").child(languageCode);
            Intrinsics.checkNotNullExpressionValue((Object) child2,  "child(DatabaseReferences…TION).child(languageCode)");
            String description = readString(child2);
            DataSnapshot pourBackgroundImage = parent.child("pour").child("background_url");
            Intrinsics.checkNotNullExpressionValue((Object) pourBackgroundImage,  "child(DatabaseReferences…eferences.BACKGROUND_URL)");
            String pourBackgroundImageUrl = readImageUrl(pourBackgroundImage);
            // An empty pour image counts as missing, so the preview image replaces it. For
            // example, an empty pour URL with preview URL p gives pourImageUrl p.
            if (pourBackgroundImageUrl.length() <= 0) {
                pourBackgroundImageUrl = null;
            }
            String pourImageUrl = pourBackgroundImageUrl;
            if (pourImageUrl == null) {
                pourImageUrl = previewBackgroundImageUrl;
            }
            DataSnapshot child3 = parent.child("card").child("logo_position");
            Intrinsics.checkNotNullExpressionValue((Object) child3,  "child(DatabaseReferences…References.LOGO_POSITION)");
            // Null when the logo_position node is absent; a single missing coordinate defaults to
            // 0.5.
            PointF readPoint = readPoint(child3, 0.5f);
            DataSnapshot logo = parent.child("pour").child("logo");
            Intrinsics.checkNotNullExpressionValue((Object) logo,  "child(DatabaseReferences…(DatabaseReferences.LOGO)");
            boolean readFlag = readFlag(this, logo);
            DataSnapshot child4 = parent.child("subcategory").child(languageCode);
            Intrinsics.checkNotNullExpressionValue((Object) child4,  "child(DatabaseReferences…GORY).child(languageCode)");
            String subcategory = readString(child4);
            // Flavours start as a new empty list; nothing in this method fills them.
            ArrayList<MixFlavor> mixFlavors = new ArrayList<>();
            return new TrendingDrink(key, name, backgroundImageUrl, previewBackgroundImageUrl, intValue, parseHexColor2, title, description, pourImageUrl, mixFlavors, readPoint, readFlag, subcategory);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Static route to readBoolean; parseTrendingDrink reads the pour logo flag through it.
     */
    public static final boolean readFlag(FirebaseDrinkRepository firebaseDrinkRepository, DataSnapshot dataSnapshot) {
        return firebaseDrinkRepository.readBoolean(dataSnapshot);
    }

    /**
     * Builds the create-your-own-mix card. Every localized field uses one language read, and
     * missing fields become empty strings.
     */
    public final TrendingExtraCreateYourOwnMix parseDrinkCard(final DataSnapshot parent) {
        String languageCode = LocaleManager.Companion.getLanguage();
        DataSnapshot child = parent.child("button_title").child(languageCode);
        Intrinsics.checkNotNullExpressionValue((Object) child,  "child(DatabaseReferences…ITLE).child(languageCode)");
        String buttonTitle = readString(child);
        DataSnapshot backgroundImage = parent.child("card").child("background_url");
        Intrinsics.checkNotNullExpressionValue((Object) backgroundImage,  "child(DatabaseReferences…eferences.BACKGROUND_URL)");
        String backgroundImageUrl = readImageUrl(backgroundImage);
        DataSnapshot child2 = parent.child("category_name").child(languageCode);
        Intrinsics.checkNotNullExpressionValue((Object) child2,  "child(DatabaseReferences…NAME).child(languageCode)");
        String categoryName = readString(child2);
        DataSnapshot child3 = parent.child("name").child(languageCode);
        Intrinsics.checkNotNullExpressionValue((Object) child3,  "child(DatabaseReferences.NAME).child(languageCode)");
        String name = readString(child3);
        DataSnapshot child4 = parent.child("subcategory").child(languageCode);
        Intrinsics.checkNotNullExpressionValue((Object) child4,  "child(DatabaseReferences…GORY).child(languageCode)");
        return new TrendingExtraCreateYourOwnMix(buttonTitle, backgroundImageUrl, categoryName, name, readString(child4));
    }

    /**
     * The validator pattern must match the whole string before Color.parseColor runs; any other
     * string returns fallback, which may be null. A null hexColor throws NullPointerException
     * instead of returning fallback.
     */
    public final Integer parseHexColor(String hexColor, Integer fallback) {
        HexColorValidator validator = this.hexColorValidator;
        if (hexColor == null) {
            Intrinsics.checkNotNullParameter(null, "hexColor");
            throw null;
        } else if (validator.pattern.matcher(hexColor).matches()) {
            return Integer.valueOf(Color.parseColor(hexColor));
        } else {
            return fallback;
        }
    }

    /**
     * The flavour list is kept by TrendingDrinkCallable, whose mapper is applied to every emitted
     * drink.
     */
    public final Observable<TrendingDrink> observeTrendingDrink(
            final DatabaseReference trendingDrinkDatabaseReference,
            final List<DrinkFlavor> drinkFlavors) {
        if (trendingDrinkDatabaseReference == null) {
            Intrinsics.checkNotNullParameter(null, "trendingDrinkDatabaseReference");
            throw null;
        }
        if (drinkFlavors == null) {
            Intrinsics.checkNotNullParameter(null, "drinkFlavors");
            throw null;
        }
        Observable<TrendingDrink> observable = Observable.defer(new TrendingDrinkCallable(this, trendingDrinkDatabaseReference, drinkFlavors));
        Intrinsics.checkNotNullExpressionValue((Object) observable,  "Observable.defer {\n     …       })\n        }\n    }");
        return observable;
    }

    /**
     * Each subscription gets its own ChildListObservable, created by MixChildrenCallable.
     */
    public final Observable<List<TrendingCategory>> observeDrinkMixes(final DatabaseReference databaseReference) {
        if (databaseReference == null) {
            Intrinsics.checkNotNullParameter(null, "databaseReference");
            throw null;
        }
        Observable<List<TrendingCategory>> observable = Observable.defer(new MixChildrenCallable(this, databaseReference));
        Intrinsics.checkNotNullExpressionValue((Object) observable,  "Observable.defer {\n     …stener) }\n        }\n    }");
        return observable;
    }

    /**
     * Deferred through DrinkListCallable, which creates a DrinkCardsSource per subscription.
     */
    public final Observable<BrandSet<TrendingExtraCreateYourOwnMix>> observeDrinkCards(final DatabaseReference reference) {
        if (reference == null) {
            Intrinsics.checkNotNullParameter(null, "reference");
            throw null;
        }
        Observable<BrandSet<TrendingExtraCreateYourOwnMix>> observable = Observable.defer(new DrinkListCallable(this, reference));
        Intrinsics.checkNotNullExpressionValue((Object) observable,  "Observable.defer {\n     …          }\n            }");
        return observable;
    }

    /**
     * numberOfMixes is passed unchanged to MixPairsCallable and its MixPairsSource; it is not
     * range-checked here.
     */
    public final Observable<List<Pair<Integer, Integer>>> observeMixPairs(final DatabaseReference mixBeveragesDatabaseReference, final int numberOfMixes) {
        if (mixBeveragesDatabaseReference == null) {
            Intrinsics.checkNotNullParameter(null, "mixBeveragesDatabaseReference");
            throw null;
        }
        Observable<List<Pair<Integer, Integer>>> observable = Observable.defer(new MixPairsCallable(this, mixBeveragesDatabaseReference, numberOfMixes));
        Intrinsics.checkNotNullExpressionValue((Object) observable,  "Observable.defer {\n     …       })\n        }\n    }");
        return observable;
    }

    /**
     * Deferred through BooleanLookupCallable and its ExistsSource, one per subscription.
     */
    public final Observable<Boolean> observeExists(final DatabaseReference databaseReference) {
        if (databaseReference == null) {
            Intrinsics.checkNotNullParameter(null, "databaseReference");
            throw null;
        }
        Observable<Boolean> observable = Observable.defer(new BooleanLookupCallable(this, databaseReference));
        Intrinsics.checkNotNullExpressionValue((Object) observable,  "Observable.defer {\n     …       })\n        }\n    }");
        return observable;
    }

    /**
     * Firebase needs a concrete GenericTypeIndicator subclass to keep the nested Map type at
     * runtime for getValue, because Java erases generic arguments.
     */
    public static final class DrinkMapTypeToken extends GenericTypeIndicator<Map<String, Map<String, Object>>> {
    }
}
