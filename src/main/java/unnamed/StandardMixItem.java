/*
 * A MixItem subtype whose getType returns the two-beverage layout's root id, which lets the
 * adapter tell it apart from other mix items.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

import java.util.List;

/**
 * A saved mix of one or two flavours in the mixes grid.
 */
public final class StandardMixItem extends MixItem<StandardMixItem> {

    public StandardMixItem(String name, List colors, List<String> flavorImages) {
        super(name, colors, flavorImages);
    }

    @Override
    public int getType() {
        return R.id.item_your_mix_2_beverages_root;
    }
}
