/*
 * A mutable set of public fields that a request reads and updates as it retries. The first six
 * come from the constructor, attemptCount and delayMillis start at 0, and both backoff steps hold
 * 2000 until create overwrites them.
 */
package unnamed

/**
 * Attempt limits and timeouts of one request. attemptCount and delayMillis are updated by the
 * request as it retries; a retry waits attemptCount * backoff milliseconds.
 */
class RetryConfig(
    @JvmField var maxGetAttempts: Int,
    @JvmField var getConnectTimeout: Int,
    @JvmField var getReadTimeout: Int,
    @JvmField var maxOtherAttempts: Int,
    @JvmField var otherConnectTimeout: Int,
    @JvmField var otherReadTimeout: Int
) {
    @JvmField var attemptCount = 0
    @JvmField var delayMillis = 0
    @JvmField var backoffTimeGet = 2000
    @JvmField var backoffOther = 2000

    companion object factory {
        /**
         * The engine-wide defaults: three GET attempts and no retry of other methods, 10 s
         * timeouts, and the given backoff step in milliseconds for both.
         */
        @JvmStatic
        fun create(backoffMillis: Int): RetryConfig {
            // The order is GET attempts, GET connect and read timeouts, then the same three for
            // other methods. 10 * 1000 is 10000 ms, and create(500) sets both backoff steps to
            // 500.
            val config = RetryConfig(3, 10 * 1000, 10 * 1000, 0, 10 * 1000, 10 * 1000)
            config.backoffTimeGet = backoffMillis
            config.backoffOther = backoffMillis
            return config
        }
    }
}
