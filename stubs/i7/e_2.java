// Stand-in for OkHttp's Authenticator.NONE under another name: the constructor of/Authenticator calls; it answers no challenge.
package i7;

public final class e_2 implements of.Authenticator {
    public e_2(Object argument) {
    }
}
