// Stand-in for a CameraX camera2 config provider, which no registry serves under this name: the members callback.MultiRoleHolder implements.
package camerax;

public interface ConfigProvider {
    Camera2Config d(ConfigRequest request);
}
