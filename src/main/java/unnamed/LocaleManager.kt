package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import java.util.Locale

class LocaleManager(baseContext: Context) {

    companion object {

        private var currentLanguage: String? = null
        private lateinit var instance: LocaleManager

        fun getInstance() = instance

        /**
         * Language codes take the form "language_REGION", so "en_US" yields "en"; throws if no
         * language has been applied yet.
         */
        val languageCode
            get() = currentLanguage!!.split("_")[0]

        val language
            get() = currentLanguage

        fun setInstance(localeManager: LocaleManager) {
            instance = localeManager
        }

        /**
         * Throws if the string has no underscore, for example a bare "en".
         */
        fun parseRegion(country: String) = country.split("_")[1]

        val region
            get() = parseRegion(currentLanguage!!)

        /**
         * The same object as Companion, under the name Java callers use.
         */
        @JvmField
        val companion = this

        /**
         * Same as region, called as a function; throws if no language has been applied yet.
         */
        @JvmName("requireRegion")
        fun getRegion(): String = region

        /**
         * Same as language ("language_REGION"), called as a function; throws if no language has
         * been applied yet.
         */
        @JvmName("requireLanguage")
        fun getLanguage(): String = language!!

        /**
         * The country part of the applied language, as the server requests name it.
         */
        fun getCountry(): String = region

        /**
         * The region requests are made for when the caller names none.
         */
        fun defaultRegion(): String = region

        fun defaultLanguage(): String = getLanguage()
    }

    private val preferences = PreferenceManager.getDefaultSharedPreferences(baseContext)

    /**
     * The app's default shared preferences, which also hold the one-time flags of Prefs.
     */
    val sharedPreferences: SharedPreferences
        get() = preferences

    /**
     * Picks the stored language when its region matches the network country, otherwise the first
     * language of that country's region, falling back to "US".
     */
    fun resolveContext(baseContext: Context, context: Context?): Context {
        val currentCountry = context?.let { service ->
            (service.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso?.uppercase()
        }

        val currentDataStoreLanguage = preferences.getString("language_key_1", null)
        val country = if (currentCountry != null && LanguageRegions.regions.containsKey(currentCountry)) {
            currentCountry
        } else {
            "US"
        }

        val defaultRegion = LanguageRegions.regions[country]!!
        var lang: String? = defaultRegion.first().second
        // With no context a stored value is used unchanged; with none stored the default stays.
        if (currentDataStoreLanguage != null && (LocaleManager.parseRegion(currentDataStoreLanguage) == country || context == null)) {
            lang = currentDataStoreLanguage
        }

        // Reuses the stored language without rewriting preferences only once a language has been
        // applied in this process; otherwise it is persisted.
        return if (lang == currentDataStoreLanguage && language != null) {
            val localeLang = currentDataStoreLanguage ?: lang!!
            createLocaleContext(baseContext, localeLang)
        } else {
            applyLanguage(baseContext, lang!!)
        }
    }

    fun applyLanguage(context: Context, lang: String): Context {
        // commit() writes synchronously, so the value is stored before the new context is built.
        preferences.edit().putString("language_key_1", lang).commit()
        currentLanguage = lang
        return createLocaleContext(context, lang)
    }

    fun createLocaleContext(context: Context, lang: String): Context {
        val langSplit = lang.split("_")
        val locale = Locale.Builder().setLanguage(langSplit[0]).apply {
            if (langSplit.size > 1) {
                setRegion(langSplit[1])
            }
        }.build()

        // Changes the process-wide default locale as well as the returned context.
        Locale.setDefault(locale)

        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
