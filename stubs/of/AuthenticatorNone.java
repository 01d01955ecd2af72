// Stand-in for OkHttp's Authenticator.NONE: the instance of/Authenticator keeps; it answers no challenge.
package of;

public final class AuthenticatorNone implements Authenticator {
    public AuthenticatorNone(Object argument) {
    }
}
