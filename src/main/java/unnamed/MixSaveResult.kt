package unnamed

/**
 * The outcome of saving a mix under a new name: on success value is the new name, on failure the
 * message to show.
 */
data class MixSaveResult<T>(val isSuccess: Boolean, val value: T)
