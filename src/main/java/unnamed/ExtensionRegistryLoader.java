package unnamed;

/** Holds the ExtensionRegistry class when it is on the classpath, otherwise null. */
public final class ExtensionRegistryLoader {

  public static final Class<?> extensionRegistryClass;

  static {
    Class<?> clazz = null;
    try {
      // The class is looked up by name, so this class loads whether or not the registry is on the
      // classpath.
      clazz = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // Not available; the reference stays null.
    }
    extensionRegistryClass = clazz;
  }
}
