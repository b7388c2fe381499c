/*
 * Holds one flavour of a mix. The percentage is the only mutable field, and withPercentage returns
 * a copy with all other fields kept.
 */
package unnamed;

/**
 * One flavor of the mix being composed: its material id, colour, image, whether it is sparkling
 * (the picker then plays the fizzy background) and its share of the mix in percent.
 */
public final class FlavorUiModel {
    public final int material;
    public final int displayColor;
    public final String image;
    public final boolean sparkling;
    /**
     * Not final, unlike the other fields, so the share can be changed in place.
     */
    public float percentage;

    public FlavorUiModel(int material, int displayColor, String image, boolean sparkling, float percentage) {
        this.material = material;
        this.displayColor = displayColor;
        this.image = image;
        this.sparkling = sparkling;
        this.percentage = percentage;
    }

    /**
     * Bit 16 of mask set means the percentage is not known yet and starts at 0.
     */
    public FlavorUiModel(int material, int displayColor, String image, boolean sparkling, float percentage, int mask) {
        // The test uses the mask value 16. Mask 17 gives 17 & 16 = 16, so the percentage becomes
        // 0; mask 15 gives 0, so the given percentage is kept.
        this(material, displayColor, image, sparkling, (mask & 16) != 0 ? 0f : percentage);
    }

    public final FlavorUiModel withPercentage(float newPercentage) {
        return new FlavorUiModel(material, displayColor, image, sparkling, newPercentage);
    }
}
