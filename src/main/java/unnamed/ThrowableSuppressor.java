/*
 * Attaches one Throwable to another as suppressed, using the standard addSuppressed.
 */
package unnamed;

public final class ThrowableSuppressor extends ThrowableSuppressor2 {

    @Override
    public final void suppress(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }

}
