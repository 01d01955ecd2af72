// Stand-in for a success callback interface, which no registry serves under this name: the members DispatchHolder implements.
package i4;

public interface b_2 {
    void onSuccess();
}
