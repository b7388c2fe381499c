/*
 * A mix item holding a single image. Its view type is a layout id, so all favourite flavours share
 * one row layout.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

import java.util.Collections;
import java.util.List;

/**
 * A favourite flavour in the favourites grid: its kit name, its colour and its image.
 */
public final class FavoriteFlavorItem extends MixItem<FavoriteFlavorItem> {

    public FavoriteFlavorItem(String kitName, List colors, String image) {
        // The one image is wrapped in an immutable single-element list, because the base item
        // takes a list of images.
        super(kitName, colors, Collections.singletonList(image));
    }

    @Override
    public int getType() {
        return R.id.item_your_mix_1_beverage_root;
    }
}
