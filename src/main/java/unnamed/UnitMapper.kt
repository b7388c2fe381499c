package unnamed

internal class UnitMapper : Function<Any, Unit> {

    /**
     * Turns any event into a bare signal.
     */
    override fun apply(t: Any) {
        return Unit
    }
}
