/*
 * Lets property animators read and write a Drawable's alpha as an Integer under the name
 * drawableAlphaCompat. ALPHA is one shared instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * Extension of {@link Property} that allow
 * animation of a {@link Drawable} alpha values
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {

  public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

  public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<Drawable, Integer>();

  public DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
  }

  @Override
  public Integer get(Drawable object) {
    int sdkInt = Build.VERSION.SDK_INT;
    // Returns the drawable's own alpha, in the range 0 to 255.
    return object.getAlpha();
  }

  @Override
  public void set(Drawable object, Integer value) {
    int sdkInt = Build.VERSION.SDK_INT;
    // The value is unboxed, so a null Integer throws NullPointerException.
    object.setAlpha(value);
  }
}
