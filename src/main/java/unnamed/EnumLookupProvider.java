package unnamed;

/**
 * Implementation of {@link EnumLookup} that resolves numbers through {@link EnumRegistry}.
 */
public final class EnumLookupProvider implements EnumLookup {

  public EnumLookupProvider() {}

  @Override
  public final EnumDescriptor lookup(int number) {
    // Returns whatever the registry holds for the number, with no fallback here.
    return EnumRegistry.instance.get(number);
  }

}
