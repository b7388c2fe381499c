/*
 * Binds one grid tile: the name, a circular left-to-right gradient in the item's colours, and up
 * to three flavor images loaded with Picasso. Item is the subclass's own type, passed on to
 * AbstractItem. Every bind sets each image slot's visibility, so a recycled holder does not keep a
 * previous tile's images visible.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A tile of the your-items grids: the name of a mix or flavour over a circle in its colours, with
 * the flavour images.
 */
public abstract class MixItem<Item extends MixItem<Item>> extends AbstractItem<Item, MixItem.ViewHolder> {
    public final String name;
    public final List<Integer> colors;
    public final List<String> flavorImages;

    public MixItem(String name, List<Integer> colors, List<String> flavorImages) {
        this.name = name;
        this.colors = colors;
        this.flavorImages = flavorImages;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_your_mix;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.name.setText(name);
        // GradientDrawable needs at least two colours, so the array is padded by repeating the
        // last one: [red] gives [red, red], a solid circle; [a, b, c] stays as it is; no colours
        // give [0, 0], fully transparent.
        int[] circleColors = new int[Math.max(2, colors.size())];
        for (int i = 0; i < circleColors.length; i++) {
            circleColors[i] = colors.isEmpty() ? 0 : colors.get(Math.min(i, colors.size() - 1));
        }
        GradientDrawable circle = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, circleColors);
        circle.setShape(GradientDrawable.OVAL);
        holder.circle.setBackground(circle);
        for (int i = 0; i < holder.images.length; i++) {
            ImageView image = holder.images[i];
            // Slots past the list's end or with an empty address are hidden, and a fourth image or
            // later is never shown, since only three slots exist.
            if (i < flavorImages.size() && !flavorImages.get(i).isEmpty()) {
                image.setVisibility(View.VISIBLE);
                Picasso.get().load(flavorImages.get(i)).into(image);
            } else {
                image.setVisibility(View.GONE);
            }
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final View circle;
        public final ImageView[] images;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.item_your_mix_name);
            circle = view.findViewById(R.id.item_your_mix_circle_bg);
            // The three image views are found once per holder, not on every bind.
            images = new ImageView[] {
                view.findViewById(R.id.your_mix_first_flavor),
                view.findViewById(R.id.your_mix_second_flavor),
                view.findViewById(R.id.your_mix_third_flavor)
            };
        }
    }
}
