package unnamed

/**
 * Starts the record of one request, before it is sent; the response fields are filled in when it
 * is delivered. The operation's tag (its baseUrl) names the record.
 */
fun RequestRecord(
    baseUrl: String,
    endpoint: String,
    method: HttpRequestTask.HttpMethod,
    headers: Map<String, String>,
    params: Map<String, String>,
    requestBody: String?,
    requestTimestampMillis: Long
): RequestRecord = RequestRecord(
    baseUrl, endpoint, method, headers, params, requestBody, requestTimestampMillis,
    null, null, null, 0L, null, null, 0x1f80
)
