package unnamed;

/**
 * Alignment options, each with an integer value.
 */
public enum Alignment {
    /**
     * The integer value of each constant is set here and does not follow declaration order.
     */
    CENTER(0), START(1), END(2);

    public int value;

    private Alignment(int value) {
        this.value = value;
    }
}
