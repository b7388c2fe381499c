/*
 * Wall-clock time in milliseconds since the epoch, behind a non-final method so a subclass can
 * return another time.
 */
package unnamed;

public class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
