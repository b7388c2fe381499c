/*
 * Wraps one named SharedPreferences file so boolean and string values are saved as strings made by
 * CryptoHolder.cipher.encrypt and read back through its decrypt. Construction logs its arguments,
 * opens the file, then calls cipher.init(context) before any get or put can run. Each put opens an
 * editor and ends with apply, so the write reaches disk asynchronously. Each get treats a missing
 * or empty entry, or any exception while decoding it, as absent and returns its default.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import java.nio.charset.Charset

class SecurePreferences(context: Context, name: String, mode: Int) {

    private val charsetName = "UTF-8"

    init {
        Logs.writer.log(
            "SecuredSharedPrefManager called with" +
                    "context = [" + context + "], " +
                    "name = [" + name + "], " +
                    "mode = [" + mode + "]"
        )
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the file is
     * opened after the logging block and before cipher.init.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(name, mode)

    init {
        CryptoHolder.cipher.init(context) }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        Logs.writer.log("getBoolean called with key = [" + key + "], defValue = [" + defValue + "]")

        // A decoded "true" gives true; a missing or empty entry, or any exception in the try,
        // leaves defValue.
        var value = defValue
        val encryptedValue = preferences.getString(key, "")
        if (!TextUtils.isEmpty(encryptedValue)) {
            try {
                val decryptedValue = encryptedValue?.toByteArray(Charsets.UTF_8)?.let {
                    CryptoHolder.cipher.decrypt(it).toString(Charsets.UTF_8)
                } ?: kotlin.run {
                    Logs.writer.log("encryptedValue is NULL")
                    ""
                }
                // parseBoolean gives true only for "true" in any letter case, so any other decoded
                // text, including the "" from the null branch, gives false rather than defValue.
                value = java.lang.Boolean.parseBoolean(decryptedValue)
            } catch (e: Exception) {
            }
        }

        Logs.writer.log(" Retrieving boolean value from preference: key = [$key], value = [$value]")
        return value
    }

    fun putBoolean(key: String, value: Boolean) {
        Logs.writer.log("putBoolean called with key = [" + key + "], value = [" + value + "]")
        handleBooleanPreference(key, value)
    }

    private fun handleBooleanPreference(key: String, value: Boolean) {
        val editor = preferences.edit()
        try {
           // charsetName is "UTF-8", so these bytes match the Charsets.UTF_8 decoding used by the
           // getters.
           val encryptText = CryptoHolder.cipher.encrypt(value.toString().toByteArray(Charset.forName(charsetName)))
            editor.putString(key, encryptText)
        } catch (e: Exception) {
            // Fall back to storing the plain value
            editor.putString(key, value.toString())
        }

        Logs.writer.log(" Storing boolean value in preferences: key = [$key], value = [$value]")

        editor.apply()
    }

    fun getString(key: String): String {
        Logs.writer.log("getString called with key = [$key]")

        var value = ""
        val encryptedValue = preferences.getString(key, "")
        if (!TextUtils.isEmpty(encryptedValue)) {
            try {

                val decryptedValue = encryptedValue?.toByteArray(Charsets.UTF_8)?.let {
                    CryptoHolder.cipher.decrypt(it).toString(Charsets.UTF_8)
                }
                // If decrypt throws, the catch below leaves value as "", the same result as a
                // missing key.
                value = decryptedValue!!
            } catch (e: Exception) {
            }
        }

        Logs.writer.log(" Retrieving string value from preference: key = [$key]")
        return value
    }


    fun putString(key: String, value: String) {
        Logs.writer.log("putString called with key = [" + key + "]")
        handleStringPreference(key, value)
    }

    private fun handleStringPreference(key: String, value: String) {
        val editor = preferences.edit()
        try {
            val encryptText = CryptoHolder.cipher.encrypt(value.toByteArray(Charset.forName(charsetName)))
            editor.putString(key, encryptText)
        } catch (e: Exception) {
            // Never store the plain value; drop the entry so a later read returns ""
            editor.remove(key)
        }

        Logs.writer.log(" Storing string value in preferences: key = [$key]")

        editor.apply()
    }

    fun clear() {
        Logs.writer.log("clearSharedPref called with")
        val editor = preferences.edit()
        // Removes every key in this preferences file, including any not written through this
        // class.
        editor.clear()
        editor.apply()
    }
}
