/*
 * List item that shows one drink-brand image loaded from a URL. The item supplies its layout and
 * id and wraps inflated views in DrinkBrandViewHolder. bind shows a progress bar and starts a
 * Picasso load tagged with the URL, the load's callback hides the bar on success or failure, and
 * unbind cancels loads by the same tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ImageDrinkBrand extends AbstractFastItem {
    /**
     * Never null after construction; it is both the Picasso source and part of the request tag.
     */
    public final String imageUrl;

    @Override
    public int getItemId() {
        return R.id.item_choose_drink_layout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_drink_brand;
    }

    @Override
    public RecyclerView.ViewHolder wrapViewHolder(View v) {
        if (v != null) {
            return new DrinkBrandViewHolder(v);
        } else {
            Intrinsics.checkNotNullParameter(null, "v");
            throw null;
        }
    }

    public ImageDrinkBrand(String imageUrl) {
        if (imageUrl != null) {
            this.imageUrl = imageUrl;
        } else {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        }
    }

    public static final class DrinkBrandViewHolder extends ListItemAdapter.BindingViewHolder {
        /**
         * Holds its holder only weakly, so a pending image load does not keep a discarded holder
         * from being garbage collected.
         */
        public static final class ImageLoadCallback implements Callback {
            public final WeakReference<DrinkBrandViewHolder> parentRef;

            public ImageLoadCallback(DrinkBrandViewHolder parent) {
                if (parent != null) {
                    this.parentRef = new WeakReference<>(parent);
                } else {
                    Intrinsics.checkNotNullParameter(null, "parent");
                    throw null;
                }
            }

            @Override
            public void onSuccess() {
                this.hideProgress();
            }

            @Override
            public void onError(Exception exception) {
                this.hideProgress();
            }

            /**
             * Does nothing once the holder is gone; otherwise looks up the progress bar in the
             * item view each time and hides it if found.
             */
            public final void hideProgress() {
                DrinkBrandViewHolder parent = (DrinkBrandViewHolder)this.parentRef.get();
                if (parent != null) {
                    View itemView = parent.itemView;
                    View progressView;
                    if (itemView != null) {
                        progressView = itemView.findViewById(ViewIds2.item_drink_brand_progress_bar);
                    } else {
                        progressView = null;
                    }

                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)progressView;
                    if (progressBar != null) {
                        progressBar.hide();
                    }
                }

            }
        }

        @Override
        public void bind(ListItem item, List payloads) {
            // The cast comes before the null check, so a null item reaches the guard and throws,
            // while an item of another type fails at the cast.
            ImageDrinkBrand brand = (ImageDrinkBrand)item;
            if (brand == null) {
                Intrinsics.checkNotNullParameter(null, "item");
                throw null;
            } else if (payloads != null) {
                // The progress bar is shown before the load starts and stays visible until
                // ImageLoadCallback hides it.
                View itemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                ((ContentLoadingProgressBar)itemView.findViewById(ViewIds2.item_drink_brand_progress_bar)).show();
                RequestCreator builder = Picasso.get().load(brand.imageUrl);
                // Picasso scales to 300x300 pixels before ImageTransform runs; for a URL u the tag
                // is "drinkBrand_" + u, e.g. "drinkBrand_x.png".
                builder.resize(300, 300);
                ImageTransform transform = new ImageTransform();
                builder.transform(transform);
                builder.tag("drinkBrand_" + brand.imageUrl);
                View logoParent = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(logoParent, "itemView");
                // Loads into the logo view; the callback gets this holder, which it keeps weakly.
                builder.into((ImageView)logoParent.findViewById(ViewIds2.item_drink_brand_logo_iv), new ImageLoadCallback(this));
            } else {
                Intrinsics.checkNotNullParameter(null, "payloads");
                throw null;
            }
        }

        @Override
        public void unbind(ListItem item) {
            ImageDrinkBrand brand = (ImageDrinkBrand)item;
            if (brand != null) {
                // cancelTag only affects requests whose tag equals this string, so it has to match
                // the tag built in bind for the item's load to stop.
                Picasso.get().cancelTag((Object) StringBuilderUtil.create("drinkBrand_").append(brand.imageUrl).toString());
            } else {
                Intrinsics.checkNotNullParameter(null, "item");
                throw null;
            }
        }

        public DrinkBrandViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }
    }
}
