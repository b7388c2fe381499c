/*
 * Captures arguments for UriDispatcher.dispatch so the call can run later as a Runnable; run
 * passes owner, flag, URI, tag and action unchanged, in that order.
 */
package unnamed;

import android.net.Uri;

public final class UriDispatchTask implements Runnable {
    public final UriDispatcher owner;
    public final boolean flag;
    public final Uri uri;
    public final String tag;
    public final String action;

    public UriDispatchTask(UriDispatcher owner, boolean flag, Uri uri, String tag, String action) {
        this.owner = owner;
        this.flag = flag;
        this.uri = uri;
        this.tag = tag;
        this.action = action;
    }

    @Override
    public final void run() {
        UriDispatcher.dispatch(this.owner, this.flag, this.uri, this.tag, this.action);
    }
}
