// Stand-in for a CameraX use-case listener registry, which no registry serves under this name: the members DispatchTask calls.
package app.camera;

public class ListenerRegistry {
    public Object items;
    public Object callbacks;
}
