/*
 * Reads a brand screen's inputs straight off the fragment: the brand id (or "" when it is absent),
 * the adapter's itemClicks subject, and the preselected flavor ids, which may be null.
 */
package unnamed;

import java.util.ArrayList;

import io.reactivex.subjects.Subject;

/**
 * Inputs of a brand's drinks list: the brand id, the clicked rows and the flavours chosen before.
 */
public final class BrandDrinksHelper {

    public final String provideName(BrandFragment fragment) {
        return fragment.getBrandId();
    }

    public final Subject<Integer> provideErrorCode(BrandFragment fragment) {
        return fragment.adapter.itemClicks;
    }

    public final ArrayList<Integer> provideFlavorIds(BrandFragment fragment) {
        return fragment.getPreselectedFlavorIds();
    }
}
