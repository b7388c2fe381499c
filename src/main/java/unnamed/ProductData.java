/*
 * Holds product hit data: products, promotions, impressions grouped by list name and one product
 * action. merge copies this object's data into the holder it is given, appending to lists and
 * overwriting the action only when one is set here. toString builds a map of the parts that have
 * data and formats it through DataHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProductData extends DataHolder {
    public final List<Product> products = new ArrayList();
    public ProductAction productAction;
    public final List<Promotion> promotions = new ArrayList();
    public final Map<String, List<Product>> impressions = new HashMap();

    @Override
    public final void merge(DataHolder dataHolder) {
        // The argument is the merge target and must be a ProductData, or the cast throws
        // ClassCastException.
        ProductData productData = (ProductData) dataHolder;
        productData.products.addAll(this.products);
        productData.promotions.addAll(this.promotions);
        // Null products are skipped and a null list name is stored under "": merging {null: [p1,
        // null]} into an empty target gives {"": [p1]}.
        for (Map.Entry entry : this.impressions.entrySet()) {
            String str = (String) entry.getKey();
            Iterator it = ((List) entry.getValue()).iterator();
            while (it.hasNext()) {
                Product product = (Product) it.next();
                if (product != null) {
                    if (str == null) {
                        str = "";
                    }
                    if (!productData.impressions.containsKey(str)) {
                        productData.impressions.put(str, new ArrayList());
                    }
                    ((List) productData.impressions.get(str)).add(product);
                }
            }
        }
        // A null action here leaves the target's existing action in place.
        ProductAction productAction2 = this.productAction;
        if (productAction2 != null) {
            productData.productAction = productAction2;
        }
    }

    public final String toString() {
        HashMap hashMap = new HashMap();
        if (!this.products.isEmpty()) {
            hashMap.put("products", this.products);
        }
        if (!this.promotions.isEmpty()) {
            hashMap.put("promotions", this.promotions);
        }
        if (!this.impressions.isEmpty()) {
            hashMap.put("impressions", this.impressions);
        }
        // The action is always included, even when null, unlike the three collections above, which
        // appear only when non-empty.
        hashMap.put("productAction", this.productAction);
        return DataHolder.toDebugString((Object) hashMap);
    }
}
