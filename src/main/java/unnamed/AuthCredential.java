/*
 * Abstract safe-parcelable type whose subclasses must supply a string label and another
 * AuthCredential through copyForEdit.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {

  public abstract String getLabel();

  public abstract AuthCredential copyForEdit();
}
