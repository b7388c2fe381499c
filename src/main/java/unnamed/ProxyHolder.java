/*
 * Immutable wrapper holding one java.net.Proxy, set in the constructor.
 */
package unnamed;

import java.net.Proxy;

public final class ProxyHolder {

  public final Proxy proxy;

  public ProxyHolder(Proxy proxy) {
    this.proxy = proxy;
  }
}
