package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

/**
 * Each request goes either to the cache queue or to the network queue. It stays in currentRequests
 * from addRequest until finish.
 */
public class RequestQueue2 {
    /** Used for generating monotonically-increasing sequence numbers for requests. */
    public final AtomicInteger sequenceNumber;

    /** The set of all requests added to this queue and not yet finished. */
    public final Set<Request<?>> currentRequests;

    /** The cache triage queue. */
    public final PriorityBlockingQueue<Request<?>> cacheQueue;

    /** The queue of requests that are actually going out to the network. */
    public final PriorityBlockingQueue<Request<?>> networkQueue;

    /** Number of network dispatchers. */
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    /** Cache interface for retrieving and storing responses. */
    public final Cache cache;

    /** Network interface for performing requests. */
    public final Network network;

    /** Response delivery mechanism. */
    public final ResponseDelivery delivery;

    /** The network dispatchers. */
    public final NetworkDispatcher[] dispatchers;

    /**
     * The cache dispatcher.
     */
    public CacheDispatcher cacheDispatcher;

    public final List<RequestFinishedListener> finishedListeners;

    /**
     * Creates the worker pool, delivering responses on the main thread.
     *
     * @param cache A Cache to use for persisting responses to disk
     * @param network A Network interface for performing HTTP requests
     */
    public RequestQueue2(Cache cache, Network network) {
        // Delivery is posted through a handler on the main looper, so response callbacks run on
        // the main thread.
        ExecutorDelivery mainThreadDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceNumber = new AtomicInteger();
        this.currentRequests = new HashSet<Request<?>>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.finishedListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        // This only allocates four empty slots. No dispatcher is created in this constructor.
        this.dispatchers = new NetworkDispatcher[DEFAULT_NETWORK_THREAD_POOL_SIZE];
        this.delivery = mainThreadDelivery;
    }

    /**
     * Adds a Request to the dispatch queue.
     * @param request The request to service
     * @return The passed-in request
     */
    public <T> Request<T> addRequest(Request<T> request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        request.setRequestQueue(this);
        // currentRequests is a plain HashSet, so every access locks on the set itself.
        synchronized (currentRequests) {
            currentRequests.add(request);
        }

        // Process requests in the order they are added.
        request.setSequence(sequenceNumber.incrementAndGet());
        request.addMarker("add-to-queue");

        // If the request is uncacheable, skip the cache queue and go straight to the network.
        if (!request.shouldCache()) {
            // Uncacheable requests never enter cacheQueue and are never looked up in the cache.
            networkQueue.add(request);
            return request;
        }

        cacheQueue.add(request);
        return request;
    }

    /**
     * Removes a finished request from the set of current requests and notifies the
     * finished listeners.
     */
    public <T> void finish(Request<T> request) {
        // Remove from the set of requests currently being processed.
        synchronized (currentRequests) {
            // Removing a request that is absent does nothing. Finishing a request twice only
            // notifies the listeners again.
            currentRequests.remove(request);
        }

        // Listeners run while the list lock is held. A listener that registers or unregisters
        // listeners from inside this callback breaks the iteration.
        synchronized (finishedListeners) {
            for (RequestFinishedListener<T> listener : finishedListeners) {
                listener.onRequestFinished(request);
            }
        }
    }

    public interface RequestFinishedListener<T> {
        /**
         * Called when a request has finished processing.
         */
        void onRequestFinished(Request<T> request);
    }
}
