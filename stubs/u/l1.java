// Stand-in for a CameraX camera2 config provider, which no registry serves under this name: the members callback.MultiRoleHolder implements.
package u;

public interface l1 {
    a0_2 d(k1_2 request);
}
