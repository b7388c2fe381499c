package unnamed

/**
 * Takes a map that associates keys with `Long` values and compares keys by those
 * `Long` values so that the map can be sorted by them.
 */
class ValueComparator(private val values: Map<String, Any?>) : Comparator<String> {

    /**
     * Ties compare as equal, so a sorted map keeps only one of the keys that share a value.
     */
    override fun compare(s1: String, s2: String): Int {
        // Throws if a key is absent or its value is not a Long.
        val value1 = values[s1] as Long
        val value2 = values[s2] as Long

        return when {
            value1 < value2 -> -1
            value1 == value2 -> 0
            else -> 1
        }
    }
}
