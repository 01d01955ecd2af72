// Stand-in for CameraX's MeteringRepeatingSession config, which no registry serves under this name: the type TaggedHandler creates.
package app.camera;

public class RepeatingUseCaseConfig {
}
