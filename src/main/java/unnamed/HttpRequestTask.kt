/*
 * Runs one HTTP request over an HttpURLConnection and records what happened. execute builds a
 * RequestRecord, puts the form-encoded params in the GET query string or writes a body for POST,
 * PUT and DELETE, reads the response into responseBody (un-gzipping when needed) and sets
 * resultCode. deliverResult then fills in the record and hands it to NetworkConfig.recordListener.
 * Timeouts and 500–504 statuses go to retryRequest, which sleeps and calls execute again on the
 * same object, so url, method and retryPolicy carry over between attempts. run calls execute, then
 * calls the listener's onSuccess or onFailure based on resultCode.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.zip.GZIPInputStream
import org.json.JSONException
import org.json.JSONObject

open class HttpRequestTask : Runnable {

    /**
     * Starts at 3, which is ResultCode.INVALID_TASK, until execute sets a real outcome.
     */
    var resultCode: Int = 3
    var baseUrl: String? = null
    /**
     * execute changes this in place: GET params are appended to it, and retries reuse the changed
     * value.
     */
    open var url: String = ""
    /**
     * Encoded by buildQuery: sent as the GET query string, or as the POST/PUT/DELETE body when
     * requestBody is null or empty.
     */
    var params: Map<String, String> = HashMap()
    var requestBody: ByteArray? = null
    var responseBody: ByteArray? = null
    var responseCode: Int = 0
    open lateinit var method: HttpMethod
    /**
     * Must stay a HashMap, because addHeaders and execute cast it to HashMap and would throw
     * ClassCastException for any other Map.
     */
    var headers: Map<String, String> = HashMap()
    var connection: HttpURLConnection? = null
    var listener: RequestListener? = null

    /**
     * Checked only at the start of execute and after it returns in run, so setting it mid-request
     * does not stop the connection.
     */
    var cancelled = false
    var record: RequestRecord? = null
    /**
     * By constructor order this allows 3 GET attempts and 0 others, with 10000 ms connect and read
     * timeouts; with 0, the first non-GET retry finds attemptCount 1 > 0 and rethrows.
     */
    var retryPolicy: RetryConfig = RetryConfig(3, 10 * 1000, 10 * 1000, 0, 10 * 1000, 10 * 1000)

    /**
     * baseUrl must be set before execute, or the !! throws; the body is decoded as UTF-8 for the
     * record.
     */
    private fun buildRecord(): RequestRecord {
        val body = if (requestBody != null) String(requestBody!!, Charsets.UTF_8) else null
        return RequestRecord(
            baseUrl = baseUrl!!,
            endpoint = url,
            method = method,
            headers = headers,
            params = params,
            requestBody = body,
            requestTimestampMillis = getCalendar().timeInMillis
        )
    }

    private var gzipEnabled = true

    /**
     * Builds a new RetryConfig per task, so the attemptCount and delayMillis changes made by
     * retryRequest stay with this task.
     */
    init {
        NetworkConfig.retryConfig?.let { cfg ->
            retryPolicy = RetryConfig(
                cfg.maxGetAttempts,
                cfg.getConnectTimeout,
                cfg.getReadTimeout,
                cfg.maxOtherAttempts,
                cfg.otherConnectTimeout,
                cfg.otherReadTimeout
            )
        }
    }

    /**
     * Merges into the existing map, so a key already present is overwritten by the new value.
     */
    fun addHeaders(headers: Map<String, String>) {
        (this.headers as HashMap<String, String>).putAll(headers)
    }

    fun getResponseBytes(): ByteArray? = responseBody

    /**
     * Decodes the body as UTF-8; returns null when no body has been read.
     */
    fun getResponseText(): String? {
        try {
            if (getResponseBytes() != null)
                return getResponseBytes()?.let { String(it, charset("UTF-8")) }

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    fun execute() {
        // Rebuilt on every call, retries included, so each attempt's record carries its own
        // request time.
        record = buildRecord()
        val startTimestamp = formatTimestamp(getCalendar())
        if (cancelled) {
            resultCode = ResultCode.CANCELLED
            deliverResult()
            return
        }
        try {
            if (url == null) {
                resultCode = ResultCode.IO_ERROR
                deliverResult()
                return
            }
            if (method == HttpMethod.GET) {
                // a retried request already carries its query string
                if (!url.endsWith(buildQuery())) {
                    if (params.isNotEmpty()) {
                        if (!url.contains("?")) {
                            url += "?"
                        } else if (!url.endsWith("?") && !url.endsWith("&")) {
                            url += "&"
                        }
                    }
                    url += buildQuery()
                }
            }
            // Wraps the connection for Firebase Performance Monitoring before any request settings
            // are applied.
            connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            if (method == HttpMethod.PATCH) {
                // PATCH is tunnelled through POST
                connection?.setRequestProperty("X-HTTP-Method-Override", "PATCH")
                // The change to method stays in place, so this and later attempts use POST, write
                // a body, use the non-GET timeouts and log POST.
                method = HttpMethod.POST
            }
            connection?.requestMethod = method.name
            connection?.useCaches = false
            connection?.doInput = true
            resultCode = ResultCode.CONNECTING
            if (method == HttpMethod.GET) {
                connection?.readTimeout = retryPolicy.getReadTimeout
                connection?.connectTimeout = retryPolicy.getConnectTimeout
            } else {
                connection?.readTimeout = retryPolicy.otherReadTimeout
                connection?.connectTimeout = retryPolicy.otherConnectTimeout
            }
            // gzipEnabled is never changed here, so gzip is always requested; isGzipEncoded
            // decides later whether to decode.
            if (gzipEnabled) {
                connection?.setRequestProperty("Accept-Encoding", "gzip")
            }
            // Runs after Accept-Encoding is set, so a caller header with the same name replaces
            // it.
            for (key in (headers as HashMap<String, String>).keys) {
                connection?.setRequestProperty(key, headers[key])
            }
            // The curl text uses the same payload choice as the write below: raw requestBody
            // first, then the form query, else no body.
            if (requestBody != null && requestBody!!.isNotEmpty()) {
                record?.buildCurlCommand(connection!!, requestBody!!)
            } else if (buildQuery().isNotEmpty()) {
                record?.buildCurlCommand(connection!!, buildQuery().toByteArray(StandardCharsets.UTF_8))
            } else {
                record?.buildCurlCommand(connection!!, null)
            }
            // GET is excluded, so its params go only in the URL; PATCH has already become POST by
            // this point.
            if (method == HttpMethod.POST || method == HttpMethod.PUT || method == HttpMethod.DELETE) {
                try {
                    connection?.doOutput = true
                    val outStream = connection?.outputStream
                    if (requestBody != null && requestBody!!.isNotEmpty()) {
                        outStream?.write(requestBody!!)
                    } else {
                        val writer = BufferedWriter(OutputStreamWriter(outStream, StandardCharsets.UTF_8))
                        writer.write(buildQuery())
                        writer.flush()
                        writer.close()
                    }
                    outStream?.close()
                } catch (e: UnsupportedEncodingException) {
                    resultCode = ResultCode.IO_ERROR
                    e.printStackTrace()
                    deliverResult()
                    return
                }
            }
            connection?.connect()
            if (connection != null) {
                // Reading responseCode makes the connection send the request and wait for the
                // status line.
                responseCode = connection!!.responseCode
            }
            if (responseCode in 200..299) {
                val headers = responseHeaders
                val inputStream = if (isGzipEncoded(headers)) {
                    GZIPInputStream(connection?.inputStream)
                } else {
                    connection?.inputStream
                }
                if (inputStream != null) {
                    responseBody = readStream(inputStream)
                    val length = responseBody?.size
                    inputStream.close()
                }
                logAttempt(startTimestamp, formatTimestamp(getCalendar()), "")
            } else {
                // failed
                val headers = responseHeaders
                // For non-2xx statuses the body comes from errorStream, which may be null, in
                // which case no body is read.
                val inputStream =
                    if (isGzipEncoded(headers)) {
                        GZIPInputStream(connection?.errorStream)
                    } else {
                        connection?.errorStream
                    }
                if (inputStream != null) {
                    responseBody = readStream(inputStream)
                    inputStream.close()
                }
                // server errors are treated like timeouts so they get retried
                if (responseCode in 500..504) {
                    val errorMessage = getResponseText()
                    throw SocketTimeoutException(errorMessage)
                }
                logAttempt(startTimestamp, formatTimestamp(getCalendar()), "")
                resultCode = ResultCode.IO_ERROR
            }
        } catch (e: SocketTimeoutException) {
            // The 408 result is delivered before retrying, so the record listener sees every
            // failed attempt. If retryRequest rethrows because attempts are used up, or its sleep
            // fails, the inner catch sets the same failure values without delivering again.
            logAttempt(startTimestamp, formatTimestamp(getCalendar()), e.toString())
            try {
                resultCode = ResultCode.CLIENT_PROTOCOL_ERROR
                responseCode = 408
                responseBody = "Unable to reach the server. Please try again later.".toByteArray()
                deliverResult()
                retryRequest(this, e, method)
                return
            } catch (e1: Exception) {
                e.printStackTrace()
                resultCode = ResultCode.CLIENT_PROTOCOL_ERROR
                responseCode = 408
                responseBody = "Unable to reach the server. Please try again later.".toByteArray()
                return
            }
        } catch (e: IOException) {
            // Other I/O failures (refused connection, bad URL stream and so on) are not retried
            // and are reported as status 500.
            logAttempt(startTimestamp, formatTimestamp(getCalendar()), e.toString())
            resultCode = ResultCode.IO_ERROR
            responseCode = 500
            responseBody = "Unable to complete the request. Please try again later.".toByteArray()
            e.printStackTrace()
            deliverResult()
            return
        }
        // A non-2xx status other than 304 (not modified, answered from the caller's stored copy)
        // that reached this point was not retried, and is delivered as a failure.
        if (responseCode !in 200..299 && responseCode != 304) {
            resultCode = ResultCode.IO_ERROR
            deliverResult()
            return
        }
        resultCode = ResultCode.SUCCESSFUL
        deliverResult()
    }

    /**
     * Copies the final status, headers, body text and end time into the record, and picks green
     * for a 2xx status or red otherwise, before logging it and passing it on.
     */
    fun deliverResult() {
        record?.apply {
            val statusCode = this@HttpRequestTask.responseCode
            val headers = this@HttpRequestTask.responseHeaders
            val text = this@HttpRequestTask.getResponseText()
            val timeMillis = this@HttpRequestTask.getCalendar().timeInMillis
            val colorHex = if (this@HttpRequestTask.responseCode in 200..299) "#6aa84f" else "#cc0000"
            this.responseStatusCode = statusCode
            this.responseHeaders = headers
            this.responseText = text
            this.endTime = timeMillis
            this.indicatorColor = colorHex
        }
        Logs.logInfo(record?.toString())
        record?.let {
            Logs.logInfo("Operation Response : ${it.responseText}")
            Logs.logInfo("Request Curl : ${it.curlCommand}")
        }

        NetworkConfig.recordListener?.onRecordReady(this.record)
    }

    // Waits with a growing delay and runs the request again; rethrows once the attempts are used up
    private fun retryRequest(requestTask: HttpRequestTask, e: Exception, method: HttpMethod) {
        val policy = requestTask.retryPolicy
        // Example: with backoffTimeGet B, the first GET retry waits B and the second 2B; the
        // fourth failure makes attemptCount 4 > 3 and the exception is rethrown.
        policy.attemptCount++
        policy.delayMillis = policy.attemptCount *
            if (method == HttpMethod.GET) policy.backoffTimeGet else policy.backoffOther

        if (method == HttpMethod.GET && policy.attemptCount > policy.maxGetAttempts ||
            method != HttpMethod.GET && policy.attemptCount > policy.maxOtherAttempts
        ) {
            throw e
        }
        Thread.sleep(policy.delayMillis.toLong())
        // The retry runs inside the caller's catch block, so each retry adds a nested execute call
        // on this same task.
        execute()
    }

    /**
     * Builds one JSON entry per attempt for NetworkConfig.eventSink; the attempt number is
     * attemptCount + 1, so the first attempt is 1.
     */
    private fun logAttempt(startTimestamp: String, endTimestamp: String, exception: String) {
        val obj = JSONObject()
        try {
            obj.put("httpMethod", this.method)
            obj.put("attempt", retryPolicy.attemptCount + 1)
            obj.put("startTimestamp", startTimestamp)
            obj.put("endTimestamp", endTimestamp)
            // responseCode is 0 until a status has been read.
            if (responseCode != 0)
                obj.put("httpStatus", responseCode.toString())

            obj.put("endpoint", url)
            if (exception.isNotEmpty()) {
                obj.put("exception", exception)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetworkConfig.eventSink?.onAttempt(obj)
    }

    /**
     * Copies the stream in 16 KB chunks until read returns -1, so the whole body is kept in
     * memory.
     */
    private fun readStream(inputStream: InputStream): ByteArray {
        var nRead: Int
        val data = ByteArray(16384)
        val outputStream = ByteArrayOutputStream()
        while (inputStream.read(data, 0, data.size).also { nRead = it } != -1) {
            outputStream.write(data, 0, nRead)
        }
        outputStream.flush()
        return outputStream.toByteArray()
    }

    /**
     * Header names and values are compared case-insensitively, so "content-encoding: GZIP" counts.
     */
    private fun isGzipEncoded(headers: Map<String, String>): Boolean =
        headers.entries.any {
            "Content-Encoding".equals(it.key, ignoreCase = true) && "gzip".equals(it.value, ignoreCase = true)
        }

    /**
     * Uses a pattern with milliseconds and a numeric zone offset; if formatting throws, the
     * Calendar's own toString is returned.
     */
    private fun formatTimestamp(calendar: Calendar): String {
        var date = calendar.time.toString()
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            date = sdf.format(Calendar.getInstance().time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    private fun getCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * Example: {a=1, b=x y} gives "a=1&b=x+y", since URLEncoder turns spaces into "+"; pair order
     * follows the map's iteration order.
     */
    private fun buildQuery(): String {
        val builder = StringBuilder()
        var first = true
        if (params.isNotEmpty()) {
            for ((key, value) in params) {
                if (first) {
                    first = false
                } else {
                    builder.append("&")
                }
                builder
                    .append(URLEncoder.encode(key, "UTF-8"))
                    .append("=")
                    .append(URLEncoder.encode(value, "UTF-8"))
            }
            return builder.toString()
        }
        return ""
    }

    /**
     * When a header has several values, only the last one is kept for that name.
     */
    private val responseHeaders: Map<String, String>
        get() {
            val headers: MutableMap<String, String> = HashMap()
            if (connection != null) {
                val values = connection!!.headerFields
                for ((key, value) in values) {
                    for (aValue in value) {
                        headers[key] = aValue
                    }
                }
            }
            return headers
        }

    /**
     * A cancelled task gets no listener callback; every other outcome goes to exactly one of
     * onSuccess or onFailure.
     */
    override fun run() {
        execute()
        if (cancelled) {
            return
        }
        if (resultCode == ResultCode.SUCCESSFUL) {
            listener?.onSuccess(this)
        } else {
            listener?.onFailure(this)
        }
    }

    /**
     * CONNECTING is set while the request is in progress, and INVALID_TASK is only the starting
     * value of resultCode.
     */
    object ResultCode {
        const val SUCCESSFUL = 0
        const val CONNECTING = 4
        const val CANCELLED = 2
        const val IO_ERROR = 1
        const val CLIENT_PROTOCOL_ERROR = 5
        const val INVALID_TASK = 3
    }

    /**
     * PATCH is never sent as such: execute sends it as POST with an X-HTTP-Method-Override header.
     */
    enum class HttpMethod {
        GET, POST, PUT, DELETE, PATCH,
    }
}
