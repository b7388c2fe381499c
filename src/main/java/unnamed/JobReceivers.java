package unnamed;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobManagerCreateException;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver base for the job library's ADD_JOB_CREATOR broadcast. It creates the JobManager and
 * passes it to the subclass to register its job creators. A null context or intent, or any other
 * action, is ignored.
 */
public interface JobReceivers {
    public abstract class JobCreatorReceiver extends BroadcastReceiver {
        /**
         * Called only after JobManager.create has succeeded; if creation throws
         * JobManagerCreateException, nothing is registered.
         */
        public abstract void registerJobCreators(Context context, JobManager jobController);

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (context != null && intent != null && "com.evernote.android.job.ADD_JOB_CREATOR".equals(intent.getAction())) {
                try {
                    registerJobCreators(context, JobManager.create(context));
                } catch (JobManagerCreateException e) {
                    // no job controller available, so there is nothing to register
                }
            }
        }
    }
}
