package unnamed

import io.reactivex.functions.Function

internal class UnitMapper : Function<Any, Unit> {

    /**
     * Turns any event into a bare signal.
     */
    override fun apply(t: Any) {
        return Unit
    }
}
