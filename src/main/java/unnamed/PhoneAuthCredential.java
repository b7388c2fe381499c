/*
 * Subtype of AuthCredential that declares no members of its own.
 */
package unnamed;

public interface PhoneAuthCredential extends AuthCredential {
}
