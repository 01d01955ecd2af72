// Stand-in for a string-builder factory, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package a1;

public final class c_2 {
    public static StringBuilder q(String start) {
        return new StringBuilder(start);
    }
}
