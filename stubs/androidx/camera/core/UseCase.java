// Stand-in for CameraX's UseCase (camera-core), which no registry serves: the common type of the use cases a camera is bound with.
package androidx.camera.core;

public abstract class UseCase {
}
