/*
 * Every value is one of Error, Failure (both Left) or Success (a Right); the base constructor
 * stores the side's value and leaves the other side null.
 */
package unnamed

/**
 * The result of an action that either failed with a value on the left (usually a message) or
 * succeeded with a value on the right. Error and Success are the names the repository emits;
 * Left and Right are the general forms they extend.
 */
sealed class Pair2<out L, out R>(
        /**
         * The left value, null for a right result.
         */
        @JvmField val first: L?,
        /**
         * The right value, null for a left result.
         */
        @JvmField val second: R?
) {

    open class Left<out L>(value: L) : Pair2<L, Nothing>(value, null)

    open class Right<out R>(value: R) : Pair2<Nothing, R>(null, value) {
        /**
         * The same object as second, reachable without the nullable type.
         */
        @JvmField val value: R = value
    }

    class Error<out L>(message: L) : Left<L>(message)

    class Success<out R>(value: R) : Right<R>(value)

    class Failure<out L>(value: L) : Left<L>(value)

    /**
     * Set in the base class from the runtime class, so Error and Failure give true; success, data
     * and mixName follow from it and from second, e.g. Success(mix) gives success true and mixName
     * mix, while Success("x") gives mixName null.
     */
    @JvmField val isLeft: Boolean = this is Left<*>

    /**
     * Same as isRight(), as a field.
     */
    @JvmField val success: Boolean = !isLeft

    /**
     * The right side of a successful result, or null for a failure.
     */
    @JvmField val data: Right<R>? = if (this is Right<*>) this as Right<R> else null

    /**
     * The saved mix of a successful mix action, or null for a failure or another value.
     */
    @JvmField val mixName: DrinkMix? = second as? DrinkMix

    fun isRight(): Boolean = !isLeft

    fun getRight(): R? = second
}
