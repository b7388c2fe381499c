/*
 * Converts between the SDK's JSONObject list and DrinkMix through one shared Gson instance by
 * round-tripping text: toString then fromJson one way, toJson then JSONObject parsing the other.
 */
package unnamed

import com.google.gson.Gson
import org.json.JSONObject

/**
 * Mixes as the drink-machine SDK carries them: one JSON object per mix, {"name", "mixItems":
 * [{"bevID", "ratio"}]}, the form DrinkMix is serialized in.
 */
private val mixGson = Gson()

/**
 * List order is kept, and a JSON object Gson cannot map throws, which aborts the whole list.
 */
fun List<JSONObject>.toDrinkMixes(): List<DrinkMix> =
        map { mixGson.fromJson(it.toString(), DrinkMix::class.java) }

fun DrinkMixes.toJsonObjects(): List<JSONObject> =
        mixes.map { JSONObject(mixGson.toJson(it)) }

/**
 * Saves the user's mixes, given as the app's list of mixes.
 */
fun FreestyleSdkManager.saveUserMixes(mixes: DrinkMixes, callback: JsonCallback) =
        saveUserMixes(mixes.toJsonObjects(), callback)
