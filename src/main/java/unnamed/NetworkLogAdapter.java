/*
 * Feeds a RecyclerView one row per RequestRecord in the given list. onCreateViewHolder inflates
 * item_operation into an OperationViewHolder, and onBindViewHolder fills that row's name, method,
 * URL and status code text, colours its indicator and attaches an ItemClickListener carrying the
 * holder, record and position. getItemCount reports the list size, so the same list sizes and
 * fills the rows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class NetworkLogAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list object itself is kept, so later changes to it appear once the RecyclerView
     * is told to refresh.
     */
    public final List<RequestRecord> operations;
    public final OperationClickListener listener;

    public NetworkLogAdapter(List<RequestRecord> list, OperationClickListener listener) {
        operations = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // checkNotNullParameter throws a NullPointerException naming the parameter; the throw null
        // after it also ends this path with a NullPointerException.
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout parameters resolve against it.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds2.item_operation, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(
                root, "LayoutInflater.from(pare…operation, parent, false)");
        return new OperationViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates OperationViewHolder instances.
        OperationViewHolder operationViewHolder = (OperationViewHolder) viewHolder;
        if (operationViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // A null element in the list stops the bind with a NullPointerException naming
        // networkOperationSnapshot.
        final RequestRecord networkOperationSnapshot = operations.get(position);
        if (networkOperationSnapshot == null) {
            Intrinsics.checkNotNullParameter(null, "networkOperationSnapshot");
            throw null;
        }
        View itemView = operationViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        TextView textView = itemView.findViewById(ViewIds.txt_request_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.txt_request_name");
        textView.setText(networkOperationSnapshot.operationName);
        View itemView2 = operationViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
        TextView textView2 = itemView2.findViewById(ViewIds.txt_request_method);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "itemView.txt_request_method");
        textView2.setText(networkOperationSnapshot.httpMethod.toString());
        View itemView3 = operationViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
        TextView textView3 = itemView3.findViewById(ViewIds.txt_request_url);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "itemView.txt_request_url");
        textView3.setText(networkOperationSnapshot.url);
        View itemView4 = operationViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
        TextView textView4 = itemView4.findViewById(ViewIds.txt_status_code);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "itemView.txt_status_code");
        // String.valueOf turns the code into text, so 404 shows as "404"; an int passed straight
        // to setText would be read as a string resource id.
        textView4.setText(String.valueOf(networkOperationSnapshot.responseStatusCode));
        View itemView5 = operationViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, "itemView");
        // Color.parseColor accepts hex forms such as #RRGGBB or #AARRGGBB and some colour names,
        // and throws IllegalArgumentException for other text, failing the bind.
        itemView5.findViewById(ViewIds.view_indicator_green)
        .setBackgroundColor(Color.parseColor(networkOperationSnapshot.indicatorColor));
        // A new listener is set on every bind, replacing the one left from the record this
        // recycled row showed before.
        operationViewHolder.itemView.setOnClickListener(new ItemClickListener(operationViewHolder, networkOperationSnapshot, position));
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }

    public final class OperationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Refers back to the enclosing adapter instance that created the holder.
         */
        public final NetworkLogAdapter adapter = NetworkLogAdapter.this;

        public OperationViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
        }
    }
}
