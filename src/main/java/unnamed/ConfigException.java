/*
 * Passes its message straight to BaseException and adds no state of its own.
 */
package unnamed;

public class ConfigException extends BaseException {
  public ConfigException(String message) {
    super(message);
  }
}
