package unnamed;

public abstract class AuthCredential extends AbstractSafeParcelable {

  public abstract String getLabel();

  public abstract AuthCredential copyForEdit();
}
