/*
 * A FastAdapter item for one trending category that stores the category and a DrinksDao. getType
 * gives the item type id, getLayoutRes gives the layout to inflate, and wrapViewHolder wraps the
 * inflated view. The ViewHolder builds the nested horizontal list again every time a row is bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.renrirex.freestyle.feature.popular.TrendingCategoryElementsRecyclerView;

import java.util.List;

/**
 * A row of the popular tab: the category's name above its trending drink cards, scrolling
 * sideways, with a page indicator (the same layout as the "create your own mix" row).
 */
public final class TrendingCategoryItem extends AbstractFastItem {
    public final TrendingCategory category;
    public final DrinksDao drinksDao;

    public TrendingCategoryItem(TrendingCategory category, DrinksDao drinksDao) {
        this.category = category;
        this.drinksDao = drinksDao;
    }

    @Override
    public RecyclerView.ViewHolder wrapViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getType() {
        // This id must differ from every other item type in the same adapter; otherwise rows could
        // be recycled into a holder meant for a different item.
        return R.id.item_popular_category_elements;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_popular_category;
    }

    public static final class ViewHolder extends FastAdapter.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(IItem item, List payloads) {
            // The cast holds because wrapViewHolder only builds this holder for
            // TrendingCategoryItem rows.
            TrendingCategoryItem row = (TrendingCategoryItem) item;
            ((TextView) itemView.findViewById(R.id.item_popular_category_title)).setText(row.category.getName());
            TrendingCategoryElementsRecyclerView elements = itemView.findViewById(R.id.item_popular_category_elements);
            // A new layout manager and adapter are set on every bind, so a recycled row drops the
            // previous category's list and its scroll position.
            elements.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The nested adapter receives the DAO and the category's drink ids, not the drinks
            // themselves.
            elements.setAdapter(new TrendingDrinksAdapter(row.drinksDao, row.category.getTrendingDrinkIds()));
            ((IndefinitePagerIndicator) itemView.findViewById(R.id.item_popular_category_recycler_view_indicator)).attachToRecyclerView(elements);
        }

        @Override
        public void unbindView(IItem item) {
        }
    }
}
