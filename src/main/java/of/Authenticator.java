/*
 * Holds only the constant NONE, an AuthenticatorNone built with a null argument.
 */
package of;

public interface Authenticator {

    /**
     * Shared instance created once when the interface is initialized.
     */
    Authenticator NONE = new AuthenticatorNone(null);
}
