/*
 * Dagger factory shared as INSTANCE; each get builds a new ErrorMessageParser, so nothing is
 * cached.
 */
package unnamed;

import dagger.internal.Factory;

public final class ZeroArgFactory implements Factory {
  public static final ZeroArgFactory INSTANCE = new ZeroArgFactory();

  @Override
  public Object get() {
    return new ErrorMessageParser();
  }
}
