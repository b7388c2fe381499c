/*
 * Defines a list item that shows one TrendingExtraCreateYourOwnMix as a title over a horizontally
 * scrolling list of its elements. The item supplies its type id and layout, and wrapViewHolder
 * builds the nested view holder. On bind, the holder reads the item's extra through the static
 * getExtra accessor, sets the title, gives the inner list a new adapter and attaches the page
 * indicator. Unbind only checks its argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.popular.TrendingCategoryElementsRecyclerView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.List;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public final class PopularCategoryDelegate extends AbstractFastItem {
   /**
    * Set once in the constructor and the only data the holder reads from the item.
    */
   public final TrendingExtraCreateYourOwnMix extra;

   public PopularCategoryDelegate(TrendingExtraCreateYourOwnMix extra) {
      super();
      // A null extra fails with an exception before the field is set.
      if (extra == null) {
         Intrinsics.checkNotNullParameter(null, "extraCreateYourOwnMix");
         throw null;
      }
      this.extra = extra;
   }

   @Override
   public RecyclerView.ViewHolder wrapViewHolder(View view) {
      if (view == null) {
         Intrinsics.checkNotNullParameter(null, "v");
         throw null;
      }
      return new PopularCategoryViewHolder(view);
   }

   /**
    * Static accessor the nested holder uses to reach the extra.
    */
   public static final TrendingExtraCreateYourOwnMix getExtra(PopularCategoryDelegate item) {
      return item.extra;
   }

   @Override
   public int getType() {
      // A view id resource doubles as this item's type value.
      return R.id.item_popular_category_title;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.item_popular_category;
   }

   public static final class PopularCategoryViewHolder extends FastAdapter.ViewHolder {
      @Override
      public void bindView(IItem item, List payloads) {
         // The cast runs before the null check, so an item of another class fails with
         // ClassCastException, while null reaches the check.
         PopularCategoryDelegate itemModel = (PopularCategoryDelegate)item;
         if (itemModel == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
         } else if (payloads == null) {
            Intrinsics.checkNotNullParameter(null, "payloads");
            throw null;
         } else {
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView itemPopularCategoryTitle = (TextView)itemView.findViewById(ViewIds2.item_popular_category_title);
            Intrinsics.checkExpressionValueIsNotNull(itemPopularCategoryTitle, "itemView.item_popular_category_title");
            itemPopularCategoryTitle.setText(PopularCategoryDelegate.getExtra(itemModel).getCategoryName());
            TrendingExtraCreateYourOwnMix extra = PopularCategoryDelegate.getExtra(itemModel);
            // A new adapter is built on every bind, so the inner list shows the extra of whichever
            // item is currently bound.
            TrendingExtraAdapter elementsAdapter = new TrendingExtraAdapter(extra);
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            RecyclerView trendingCategoryElements = (TrendingCategoryElementsRecyclerView)itemView.findViewById(ViewIds2.item_popular_category_elements);
            View contextView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(contextView, "itemView");
            // Orientation 0 is horizontal and reverseLayout is false, so elements appear in their
            // normal order along a horizontal list.
            trendingCategoryElements.setLayoutManager(new LinearLayoutManager(contextView.getContext(), 0, false));
            trendingCategoryElements.setAdapter(elementsAdapter);
            // Declares that adapter changes do not alter the inner list's own size.
            trendingCategoryElements.setHasFixedSize(true);
            View indicatorView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(indicatorView, "itemView");
            IndefinitePagerIndicator indicator = (IndefinitePagerIndicator)indicatorView.findViewById(ViewIds2.item_popular_category_recycler_view_indicator);
            View elementsView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(elementsView, "itemView");
            // The indicator is bound to the same elements list, looked up again by id.
            indicator.attachToRecyclerView((TrendingCategoryElementsRecyclerView)elementsView.findViewById(ViewIds2.item_popular_category_elements));
         }
      }

      @Override
      public void unbindView(IItem listItem) {
         // Nothing is released on unbind; the check only rejects a null item.
         if ((PopularCategoryDelegate)listItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
         }
      }

      public PopularCategoryViewHolder(View view) {
         super(view);
         // super has already received the view, so this check runs after the base constructor.
         if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
         }
      }
   }
}
