package unnamed

@JvmField
val EMPTY = arrayOfNulls<Any>(0)

/**
 * An empty collection returns the shared EMPTY array, so callers must not write into it.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) {
        return EMPTY
    }
    val it = iterator()
    if (!it.hasNext()) {
        return EMPTY
    }
    // Sized from size but driven by the iterator. Extra elements grow the array, and fewer
    // elements are trimmed by copyOf(i).
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i] = it.next()
        if (++i >= result.size) {
            // We ran out of room in the current array. If there is
            // no more to add, we're done. Otherwise we must resize
            // and copy over the data that we have.
            if (!it.hasNext()) {
                return result
            }
            // There's more. Add some when we grow.
            var newCapacity = i * 3 + 1 ushr 1 // grow by about 50%
            if (newCapacity <= i) { // check for integer overflow
                if (i >= Integer.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                // A size near the limit is capped at MAX_VALUE - 2. If i has already reached that
                // cap, OutOfMemoryError is thrown.
                newCapacity = Integer.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
            continue
        }
        if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}

/**
 * A null arr throws. When the given array is big enough it is filled in place and returned, with a
 * null written just past the last element.
 */
fun Collection<*>.toArrayInto(arr: Array<Any?>?): Array<Any?>? {
    if (arr == null) {
        throw NullPointerException()
    }
    var array: Array<Any?> = arr
    val size = size
    if (size == 0) {
        // An empty collection marks the end by nulling slot 0 of the caller's array.
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    var result = if (size <= array.size) {
        // The hinted array is large enough to use;
        // try for an exact fit
        array
    } else {
        // The hinted array is too small; expand it
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i] = it.next()
        if (++i >= result.size) {
            // We ran out of room in the current array. If there is
            // no more to add, we're done. Otherwise we must resize
            // and copy over the data that we have.
            if (!it.hasNext()) {
                array = result
                return array
            }
            // There's more. Add some when we grow.
            var newCapacity = i * 3 + 1 ushr 1 // grow by about 50%
            if (newCapacity <= i) { // check for integer overflow
                if (i >= Integer.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newCapacity = Integer.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
            continue
        }
        if (!it.hasNext()) {
            if (result === array) {
                // Same array; set the element just past the end
                array[i] = null
                array = result
                return array
            }
            // Different arrays, so copy over any elements we need
            array = result.copyOf(i)
            return array
        }
    }
}
