/*
 * Keeps a shared, tag-keyed table of HTTP request tasks and a fixed thread pool that runs them.
 * submit stores each task and runs it only once initialize has created the executor, so tasks
 * submitted earlier are recorded but not started here. Static fields expose one instance under
 * three names, plus listener, retry and event hooks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class NetworkConfig implements Serializable
{
	public int threadCount = 5;
	public ExecutorService executor;
	public final Hashtable<String, HttpRequestTask> operations = new Hashtable<>();

	public static final Companion companion = new Companion(null);
	public static final NetworkConfig instance = new NetworkConfig();
	public static final NetworkConfig getInstance = instance;

	public static final NetworkConfig sharedInstance = instance;
	public static RecordListener recordListener;
	public static RetryConfig retryConfig;

	public interface EventSink
	{
		void onAttempt(final JSONObject result);
	}

	public static EventSink eventSink;

	public final void submit(final HttpRequestTask operation, final String tag)
	{
		if(operation == null)
		{
			Intrinsics.checkNotNullParameter(null, "operation");
			throw null;
		}

		if(tag == null)
		{
			Intrinsics.checkNotNullParameter(null, "tag");
			throw null;
		}

		operation.setBaseUrl(tag);
		// A repeated tag replaces the stored task.
		operations.put(tag, operation);
		if(executor != null)
			executor.execute(operation);
	}

	public final void initialize(final int count)
	{
		// A count of zero or less keeps the current thread count, which is 5 unless changed.
		if(count > 0)
			threadCount = count;
		executor = Executors.newFixedThreadPool(threadCount);
		retryConfig = RetryConfig.factory.create(50);
	}

	public static final class Companion
	{
		public Companion(final DefaultConstructorMarker marker) {}
	}

}
