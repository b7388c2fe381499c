package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Implementation of {@link EnumLookup} that resolves numbers through {@link EnumRegistry}.
 */
public final class EnumLookupProvider implements EnumLiteMap {

  public EnumLookupProvider() {}

  @Override
  public final EnumLite findValueByNumber(int number) {
    // Returns whatever the registry holds for the number, with no fallback here.
    return EnumRegistry.instance.get(number);
  }

}
