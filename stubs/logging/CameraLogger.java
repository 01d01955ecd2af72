// Stand-in for CameraX's Logger under TaggedHandler's name: the stand-in logging.Logger.
package logging;

public class CameraLogger extends Logger {
}
