/*
 * Immutable pair: both fields are final and are set once by the constructor, nulls included.
 */
package unnamed;

/**
 * One row of the beverage cache: the server's version tag and the beverage list as JSON text.
 */
public final class BeverageRecord {

    public final String version;
    public final String beveragesJson;

    public BeverageRecord(String version, String beveragesJson) {
        this.version = version;
        this.beveragesJson = beveragesJson;
    }
}
