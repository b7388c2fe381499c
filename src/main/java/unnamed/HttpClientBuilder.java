/*
 * Collects HTTP client settings around a fixed ClientConfig, with defaults for headers, limits,
 * redirects, retries and timeouts; the setters validate their input and return the builder for
 * chaining.
 */
package unnamed;

public final class HttpClientBuilder {

    public HttpClientBuilder(ClientConfig p) {
        config = p;
        // Null passes the host check, so the builder starts with no host set.
        setHost(null);
    }

    public final HttpClientBuilder setConnectTimeout(int timeout) {
        // Zero is accepted; only negative timeouts throw.
        if (!(timeout >= 0)) throw new IllegalArgumentException();
        connectTimeout = timeout;
        return this;
    }

    public final ClientConfig config;
    public ClientEventListener eventListener;
    public ConnectionPoolSettings connectionPool;
    public NullHandler dispatcher;
    public HeaderValues defaultHeaders = new HeaderValues();
    public HeaderValues extraHeaders = new HeaderValues();
    public int maxRequests = 10;
    public int bufferSize = 16 * 1024;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public ProxySettings proxy;
    public SslSettings sslConfig;
    public RequestInterceptor interceptor;
    public int connectTimeout = 20000;
    public int readTimeout = 20000;
    public boolean retryOnConnectionFailure = true;
    public boolean tcpNoDelay = true;
    public String host;

    public final HttpClientBuilder setHost(String host) {
        // A non-null host must fully match HOST_PATTERN, or IllegalArgumentException is thrown and
        // the previous host is kept.
        if (!(host == null || HostValidation.HOST_PATTERN.matcher(host).matches())) throw new IllegalArgumentException();
        this.host = host;
        return this;
    }
}
