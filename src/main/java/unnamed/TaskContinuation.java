/*
 * Continuation that retries an auth operation when its task failed with AuthFailure: it sets
 * reauthenticate on the source and runs it again through SignInTaskFactory. Any other outcome,
 * success included, passes the original task through unchanged.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation
  implements Continuation
{
  public final SignInTaskFactory taskContinuer;
  public final ContinuationSource continuationSource;
  
  public TaskContinuation(SignInTaskFactory taskContinuer, ContinuationSource continuationSource)
  {
    this.taskContinuer = taskContinuer;
    this.continuationSource = continuationSource;
  }
  
  @Override
  public final Object then(Task task)
  {
    Exception e = task.getException();
    Task result;
    if ((e instanceof AuthFailure))
    {
      // On this path the source has to be an AuthOperation or the cast throws.
      AuthOperation authOperation = (AuthOperation)continuationSource;
      // The flag is set before runOperation, so the executor takes its reauthenticate branch on
      // the rerun.
      authOperation.reauthenticate = true;
      result = taskContinuer.runOperation(authOperation);
    }
    else
    {
      result = task;
    }
    return result;
  }
}
