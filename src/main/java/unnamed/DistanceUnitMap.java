/*
 * A lookup table keyed by language code, filled once in the static block when the class first
 * loads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Multiplier from kilometres to the distance unit shown for a language code ("en_US"). Regions
 * that measure road distances in miles get the miles-per-kilometre factor; the others show
 * kilometres.
 */
public final class DistanceUnitMap {
    public static final float MILES_PER_KILOMETER = 0.621371f;

    /**
     * A code that is not in the map gives null from get(), so callers need their own default.
     * Example: 10 km shows as 6.21371 for en_US and stays 10 for en_CA.
     */
    public static final Map<String, Float> multipliers = new HashMap<>();

    static {
        // The language codes LanguageRegions offers.
        multipliers.put("en_US", MILES_PER_KILOMETER);
        multipliers.put("es_US", MILES_PER_KILOMETER);
        multipliers.put("en_GB", MILES_PER_KILOMETER);
        multipliers.put("en_CA", 1f);
        multipliers.put("fr_CA", 1f);
        multipliers.put("es_MX", 1f);
        multipliers.put("en_MX", 1f);
    }

    private DistanceUnitMap() {
    }
}
