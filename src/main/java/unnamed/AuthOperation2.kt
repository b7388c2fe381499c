/*
 * Builds a mobile SDK token request as soon as the object is constructed: a form-encoded POST to
 * the server's token endpoint, with the app's credentials as parameters. A companion flag,
 * inProgress, is shared by every instance, so only one such request can be set up at a time. An
 * instance built while the flag is set reports error 10002 and marks itself cancelled instead of
 * building a request. The flag is cleared when the request finishes through onSuccess or
 * onFailure, and errors go to operationListener.
 */
package unnamed

import android.text.TextUtils

import java.util.HashMap

open class AuthOperation2(
        val appID: String?, val appSecret: String?, val packageName: String?,
        val hash: String?, val xUsername: String?,
        listener: Operation.Listener?
) : Operation(listener) {
    init {
        // The secret is written as *** so it never reaches the log; the other values are logged as
        // given.
        FileLogger.instance.log("AuthOperation called :: appID = [" + appID + "], appSecret = [***]," +
                " packageName = [" + packageName + "], operationListener = [" + listener + "]")
        FileLogger.instance.log("AuthOperation.makeRequest called :: ")
        // Because inProgress belongs to the companion, this check refuses a second token request
        // while any instance is still outstanding.
        if (inProgress) {
            handleError(10002,
                    "Multiple oauth calls tried to start in parallel")
            // This branch marks the instance as not run and leaves the url, headers and params
            // below unfilled.
            cancelled = true
            resultCode = 2
            responseBody = null
        } else {
            inProgress = true
            url = "$serverUrl/oauth-fs/v1/token"
            FileLogger.instance.log("URL String set")
            FileLogger.instance.log("addHeaders called :: ")
            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/x-www-form-urlencoded"
            headers["x-api-key"] = apiKey
            addHeaders(headers)
            FileLogger.instance.log("Headers Added")
            FileLogger.instance.log("addParams called :: ")
            val paramMap = HashMap<String, String?>()
            paramMap["grant_type"] = "mobile_sdk2"
            paramMap["client_id"] = appID
            paramMap["client_secret"] = appSecret
            paramMap["package_name"] = packageName
            paramMap["hash"] = hash
            // TextUtils.isEmpty is true for both null and an empty string, so username is sent
            // only when it has text.
            if (!TextUtils.isEmpty(xUsername)) {
                paramMap["username"] = xUsername
            }
            (params as HashMap<String, String?>).putAll(paramMap)
            FileLogger.instance.log("Params Added")
            method = HttpRequestTask.HttpMethod.POST
            FileLogger.instance.log("Method set to POST")
            // The operation listens to its own request, which is how the onSuccess and onFailure
            // overrides below get called.
            this.listener = this
            FileLogger.instance.log("Listener set")
        }
    }

    override fun handleError(errorCode: Int, errorMessage: String?) {
        FileLogger.instance.log("handleError called :: errorCode = [$errorCode]," +
                "errorMessage = [" + errorMessage + "],")
        operationListener?.onOperationFail(errorCode, errorMessage)
    }

    override fun onSuccess(request: HttpRequestTask?) {
        // The flag is cleared before delegating, so a callback fired from super can start a new
        // auth operation without being refused.
        inProgress = false
        super.onSuccess(request)
    }

    override fun onFailure(request: HttpRequestTask?) {
        inProgress = false
        super.onFailure(request)
    }

    companion object {

        @JvmField
        var inProgress = false
    }
}
