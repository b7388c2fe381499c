/*
 * Keeps boolean flags that can only be switched on: a missing key reads as false, and setFlag
 * stores true. getFlag and getBoolean are plain aliases of isFlagSet.
 */
package unnamed

import android.content.SharedPreferences

/**
 * One-time flags of the app (onboarding done, first drink created), kept in the app's default
 * shared preferences, which LocaleManager opens when the app starts.
 */
object Prefs {

    private val preferences: SharedPreferences
        get() = LocaleManager.getInstance().sharedPreferences

    /**
     * True once setFlag has been called for the key; false before.
     */
    @JvmStatic
    fun isFlagSet(key: String): Boolean = preferences.getBoolean(key, false)

    @JvmStatic
    fun getFlag(key: String): Boolean = isFlagSet(key)

    @JvmStatic
    fun getBoolean(key: String): Boolean = isFlagSet(key)

    /**
     * Marks the flag as set; it stays set across restarts.
     */
    @JvmStatic
    fun setFlag(key: String) {
        // apply changes the in-memory value at once and writes to disk in the background, so a
        // read straight after this sees true.
        preferences.edit().putBoolean(key, true).apply()
    }
}
