// Stand-in for a CameraX camera2 config provider, which no registry serves under this name: the members DispatchHolder implements.
package camerax;

public interface Camera2ConfigProvider {
    Camera2Config s();
}
