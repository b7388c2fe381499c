package unnamed;

/** A {@link ComponentRegistrar} that always supplies the same instance. */
public final class ConstantSupplier implements ComponentRegistrar{
  public final Object value;

  public ConstantSupplier(final Object value) {
    this.value = value;
  }

  @Override
  public Object create(final ComponentContainer container) {
    return value;
  }
}
