/*
 * Writes a value at a reference's path in the repository. It logs the write and fills in deferred
 * server values using the repository's clock. It then applies the overwrite to the local sync
 * tree, posts the resulting events, and sends the raw value to the server connection. The
 * completion listener is the second element of the callback pair, and it is wrapped with the write
 * id so that the server's reply can be matched to this write.
 */
package unnamed;

import java.util.List;

public class SetTaskRunnable implements Runnable {
   public final DataReference owner;
   public final DataNode value;
   public final ResultPair callback;

   // Applies the write locally, sends it to the server, then reruns affected transactions.
   @Override
   public void run() {
      DataQuery query = this.owner;
      SyncRepository repo = query.repo;
      NodePath path = query.path;
      DataNode value = this.value;
      ResultPair callback = this.callback;
      DataReference.CompletionCallback listener = (DataReference.CompletionCallback) callback.second;
      Logger operationLogger = repo.operationLogger;
      if (operationLogger.isDebugEnabled()) {
         operationLogger.debug("set: " + path, null, new Object[0]);
      }

      Logger dataLogger = repo.dataLogger;
      if (dataLogger.isDebugEnabled()) {
         dataLogger.debug("set: " + path + " " + value, null, new Object[0]);
      }

      // The local tree gets both the original value and this resolved copy, while the server gets
      // the original raw value.
      DataNode resolved = ListUtils.resolveDeferredValues(value, ListUtils.generateServerValues(repo.serverClock));
      long writeId = repo.nextWriteId();
      repo.postEvents(repo.syncTree.applyUserOverwrite(path, value, resolved, writeId, true, true));
      ServerConnection connection = repo.connection;
      List<String> segments = path.toSegmentList();
      Object rawValue = value.getValue(true);
      SetCompletionHandler handler = new SetCompletionHandler(repo, path, writeId, listener);
      ((ServerConnectionImpl) connection).put(segments, rawValue, handler);
      // Transactions at this path are aborted with code -9 and then rerun, once the overwrite is
      // already applied locally.
      repo.rerunTransactions(repo.abortTransactions(path, -9));
   }

   public SetTaskRunnable(DataReference owner, DataNode value, ResultPair callback) {
      this.owner = owner;
      this.value = value;
      this.callback = callback;
   }
}
