/*
 * Holds one mutable Connection in a public field for a ConnectionSource callback.
 */
package unnamed;

public class ConnectionHolder implements ConnectionSource.Callback {

  public Connection connection;
}
