/*
 * Plain View with public fields for a drawable, a content description and an icon size; it adds no
 * drawing or measuring of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IconView extends View {

    public Drawable drawable;
    public CharSequence contentDescription;
    public int iconSize;

    public IconView(Context context) {
        super(context);
    }
}
