/*
 * Keeps one client per storage namespace and caches the read of that storage as a Task. get starts
 * at most one read at a time and reuses it once it succeeds, and getBlocking waits up to five
 * seconds for it. cacheIfNeeded, cacheConfig and clear replace the cached task with an already
 * completed one, and all access to cachedTask here holds the instance lock.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigCacheClient {
  public static final Map<String, ConfigCacheClient> instances = new HashMap<>();
  public final ExecutorService executor;
  public final ConfigStorage storage;

  public Task<ConfigData> cachedTask;

  /**
   * The first call for a namespace fixes its executor and storage; later calls with that namespace
   * return the same client and ignore their arguments.
   */
  public static synchronized ConfigCacheClient getInstance(
      ExecutorService executor,
      ConfigStorage storage) {
    String key = storage.namespace;
    if (!instances.containsKey(key)) {
      instances.put(key, new ConfigCacheClient(executor, storage));
    }
    return instances.get(key);
  }

  public ConfigCacheClient(ExecutorService executor, ConfigStorage storage) {
    this.executor = executor;
    this.storage = storage;
    this.cachedTask = null;
  }

  public final Task<ConfigData> put(ConfigData value) {
    return putConfigAndRead(value, true);
  }

  public final Task<ConfigData> putConfigAndRead(ConfigData value, boolean waitForDiskWriteToComplete) {
    return Tasks.call(executor, new ConfigFetchCallable(this, value)).continueWithTask(
        executor,
        new CacheContinuation(this, waitForDiskWriteToComplete, value));
  }

  public final Task cacheIfNeeded(boolean waitForDiskWriteToComplete, ConfigData value) {
    // The cache is replaced only when the flag is set; either way the caller gets a completed task
    // holding value.
    if (waitForDiskWriteToComplete) {
      cacheConfig(value);
    }
    return Tasks.forResult(value);
  }

  public final Task<ConfigData> get() {
    synchronized (this) {
      // Starts a new read from storage unless one is pending or has succeeded.
      if (cachedTask == null || (cachedTask.isComplete() && !cachedTask.isSuccessful())) {
        // A canceled read is also complete and unsuccessful, so it is replaced by a fresh read as
        // well.
        cachedTask = Tasks.call(executor, storage::read);
      }

      return cachedTask;
    }
  }

  public final ConfigData getBlocking() {
    synchronized (this) {
      // Fast path under the lock: a task that already succeeded returns its result without
      // registering listeners.
      if (cachedTask != null && cachedTask.isSuccessful()) {
        return cachedTask.getResult();
      }
    }

    try {
      Task<ConfigData> task = get();
      TimeUnit unit = TimeUnit.SECONDS;
      AwaitListener listener = new AwaitListener<>(null);
      // The same listener is registered for success, failure and cancellation, each run on
      // directExecutor, the thread that completes the task.
      task.addOnSuccessListener(directExecutor, (OnSuccessListener) listener);
      task.addOnFailureListener(directExecutor, (OnFailureListener) listener);
      task.addOnCanceledListener(directExecutor, (OnCanceledListener) listener);
      if (!listener.latch.await(5L, unit)) {
        throw new TimeoutException("Task await timed out.");
      }
      if (!task.isSuccessful()) {
        throw new ExecutionException(task.getException());
      }
      return task.getResult();
    } catch (InterruptedException
        | ExecutionException
        | TimeoutException ex) {
      // Timeout, interruption, failure and cancellation all end here: the error is logged and null
      // is returned instead of thrown.
      Log.d("ConfigCacheClient", "Reading from storage file failed.", ex);
      return null;
    }
  }

  public final void clear() {
    synchronized (this) {
      // The cache is reset first, so a later get returns a completed null result instead of
      // starting a read; storage.clear runs outside the lock.
      cachedTask = Tasks.forResult(null);
    }
    storage.clear();
  }

  public final synchronized void cacheConfig(ConfigData value) {
    cachedTask = Tasks.forResult(value);
  }

  public static final Executor directExecutor = Runnable::run;
}
