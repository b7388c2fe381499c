/*
 * A singleton object; @JvmField makes cipher a plain static field for Java callers.
 */
package unnamed

/**
 * Holds the cipher SecurePreferences encrypts its values with (keyed by the app's signing key
 * hash).
 */
object CryptoHolder {
    @JvmField
    val cipher: KeyHashCipher.Crypto = KeyHashCipher.companion
}
