/*
 * Forwards a click on a network-log row to the adapter's operation listener, passing the request
 * record and the position captured when this listener was built.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final RequestRecord item;
    public final int position;

    public final NetworkLogAdapter.OperationViewHolder outerHolder;

    public ItemClickListener(NetworkLogAdapter.OperationViewHolder holder, RequestRecord item, int position) {
        this.item = item;
        this.position = position;
        this.outerHolder = holder;
    }

    @Override
    public final void onClick(View v) {
        OperationClickListener listener = outerHolder.adapter.listener;
        // The adapter's listener may be unset, and then the click is ignored.
        if (listener != null) {
            listener.onOperationClick(item, position);
        }
    }
}
