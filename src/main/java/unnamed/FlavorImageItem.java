/*
 * Shows one flavour image in a list row. The view holder loads the image with Picasso when bound,
 * shows a spinner while it loads, and cancels a pending load when the row is unbound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * List item showing one flavor of a brand by its image.
 */
public final class FlavorImageItem extends AbstractFastItem {
    public final String imageUrl;

    public FlavorImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemId() {
        // The layout resource id doubles as the item's id.
        return R.id.item_drink_flavor_layout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_drink_flavor;
    }

    @Override
    public RecyclerView.ViewHolder wrapViewHolder(View v) {
        return new FlavorViewHolder(v);
    }

    public static final class FlavorViewHolder extends ListItemAdapter.BindingViewHolder {

        public FlavorViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ListItem item, List payloads) {
            FlavorImageItem flavor = (FlavorImageItem) item;
            final ContentLoadingProgressBar progressBar = itemView.findViewById(R.id.item_drink_flavor_progress_bar);
            // An empty URL starts no request, and the spinner is hidden at once.
            if (flavor.imageUrl.isEmpty()) {
                progressBar.hide();
                return;
            }
            // ContentLoadingProgressBar shows itself only after a short delay, so fast loads never
            // flash a spinner.
            progressBar.show();
            RequestCreator builder = Picasso.get().load(flavor.imageUrl);
            builder.resize(300, 300);
            builder.transform(new ImageTransform());
            // Tagging by URL lets unbind cancel this request when the row is recycled, which keeps
            // a late image out of the reused view.
            builder.tag("drinkFlavor_" + flavor.imageUrl);
            builder.into((ImageView) itemView.findViewById(R.id.item_drink_flavor_logo_iv), new Callback() {
                @Override
                public void onSuccess() {
                    progressBar.hide();
                }

                @Override
                public void onError(Exception e) {
                    // A failure also ends loading; the image view is left as it was.
                    progressBar.hide();
                }
            });
        }

        @Override
        public void unbind(ListItem item) {
            Picasso.get().cancelTag("drinkFlavor_" + ((FlavorImageItem) item).imageUrl);
        }
    }
}
