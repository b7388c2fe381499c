/*
 * A subclass sets up the request; HttpRequestTask then calls onSuccess or onFailure, which turn
 * the response into one listener call, with every failure routed through handleError.
 */
package unnamed

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

/**
 * A request to the SDK's server. A successful response body reaches the listener as a JSON object
 * (an empty body as an empty object); a failed request goes through handleError with its HTTP
 * status and body text.
 */
open class Operation(@JvmField var operationListener: Listener?) : HttpRequestTask(), RequestListener {

    interface Listener {
        fun onOperationSuccess(response: JSONObject)

        fun onOperationFail(errorCode: Int, errorMessage: String?)
    }

    /** The application context the SDK was set up with. */
    val context: Context
        get() = SetupManager.getInstance().context!!

    /** The key sent as x-api-key, given at setup. */
    val apiKey: String
        get() = SetupManager.getInstance().apiKey ?: ""

    /** Base URL of the SDK's server, read from the setting on every request. */
    val serverUrl: String
        get() = SetupManager.getServerUrl()

    /**
     * Open so a subclass can react to failures; with no listener a failure is dropped.
     */
    open fun handleError(errorCode: Int, errorMessage: String?) {
        operationListener?.onOperationFail(errorCode, errorMessage)
    }

    override fun onSuccess(task: HttpRequestTask?) {
        val text = getResponseText()
        val response = try {
            // Body text that does not parse makes handleError run with the fixed code 10003, and
            // success is not reported.
            if (text.isNullOrBlank()) JSONObject() else JSONObject(text)
        } catch (e: JSONException) {
            handleError(10003, "Invalid response from the server")
            // Returns so the listener never gets both a failure and a success.
            return
        }
        operationListener?.onOperationSuccess(response)
    }

    override fun onFailure(task: HttpRequestTask?) {
        handleError(responseCode, getResponseText())
    }
}
