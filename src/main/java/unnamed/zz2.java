/*
 * Abstract parcelable model bound to a FirebaseApp: subclasses supply the id, guest flag,
 * metadata, entries and value accessors, while the two concrete methods check that the credential
 * is non-null and pass it, with this object, to the FirebaseAuth instance for getApp().
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.tasks.Task;

public abstract class zz2 extends AbstractSafeParcelable
  implements NamedValue
{
  public abstract String getUserId();

  public abstract boolean isGuest();

  public abstract FirebaseApp getApp();

  public Task<nz2> a(mz2 authcredential)
  {
    // Preconditions.checkNotNull throws NullPointerException for a null credential, so no auth
    // call is made in that case.
    Preconditions.checkNotNull(authcredential);
    return FirebaseAuth.getInstance(getApp()).b(this, authcredential);
  }

  public abstract zz2 withNamedValues(List<? extends NamedValue> values);

  public abstract void setMetadata(Metadata metadata);

  /**
   * Mirrors a, but forwards to FirebaseAuth.a instead of FirebaseAuth.b.
   */
  public Task<nz2> b(mz2 authcredential)
  {
    Preconditions.checkNotNull(authcredential);
    return FirebaseAuth.getInstance(getApp()).a(this, authcredential);
  }

  public abstract void setUsers(List<UserEntry> entries);

  public abstract zz2 copy();

  public abstract String getRawValue();

  public abstract String getEncodedValue();
}
