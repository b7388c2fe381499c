/*
 * Empty generic interface parameterized by a FastAdapter IItem type.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;

public interface ItemSource2<Item extends IItem> {
}
