/*
 * provideName reads the "categoryIdKey" int, which is 0 if absent, and requireArguments throws if
 * the fragment has no arguments. provideErrorCode hands out the adapter's subject itself.
 */
package unnamed;

import io.reactivex.subjects.Subject;

/**
 * Inputs of a category list: the category id argument and the clicked rows.
 */
public final class SelectedMixHelper {

    public final int provideName(CategoryListFragment fragment) {
        return fragment.requireArguments().getInt("categoryIdKey");
    }

    public final Subject<Integer> provideErrorCode(CategoryListFragment fragment) {
        return fragment.adapter.itemClicks;
    }
}
