// Stand-in for CameraX's FocusMeteringAction, which no registry serves under this name: the members TaskCallback calls.
package app.util;

public class MeteringAction {
}
