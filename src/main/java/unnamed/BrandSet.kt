/*
 * A value wrapper where presence means only that value is not null. The same holder serves as an
 * optional and, read through isSuccess, as an action result. Being a data class, two sets are
 * equal when their values are equal.
 */
package unnamed

/**
 * An optional value: it either holds one value or is empty. The streams of the app use it where a
 * value may be missing (a deep link, a flavor image, the loaded brands) and as the result of an
 * action, where a held value is the message of a failure and an empty set means success.
 */
data class BrandSet<T>(val value: T? = null) {

    /**
     * True when no value is held, for example after BeverageRepository.clear().
     */
    fun isEmpty(): Boolean = value == null

    /**
     * This is the exact opposite of isEmpty. Both isAllBrands and the stream filters that keep
     * only held values depend on it.
     */
    fun isPresent(): Boolean = value != null

    /**
     * A loaded brands set is one that holds its value.
     */
    fun isAllBrands(): Boolean = isPresent()

    /**
     * As a result: success carries no message, a failure carries one as its value.
     */
    val isSuccess: Boolean
        get() = isEmpty()

    /**
     * Throws NoSuchElementException when the set is empty.
     */
    fun get(): T = value ?: throw NoSuchElementException("No value present")

    companion object {

        // JvmStatic lets Java code call BrandSet.empty() directly, which gives a set holding null.
        @JvmStatic
        fun <T> empty(): BrandSet<T> = BrandSet(null)
    }
}
