/*
 * A MixItem subtype whose getType returns the three-beverage layout's root id, which lets the
 * adapter tell it apart from other mix items.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

import java.util.List;

/**
 * A saved mix of three flavours in the mixes grid.
 */
public final class ThreeFlavorMixItem extends MixItem<ThreeFlavorMixItem> {

    public ThreeFlavorMixItem(String name, List colors, List<String> flavorImages) {
        super(name, colors, flavorImages);
    }

    @Override
    public int getType() {
        return R.id.item_your_mix_3_beverages_root;
    }
}
