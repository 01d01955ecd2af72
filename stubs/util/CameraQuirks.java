// Stand-in for CameraX's Quirks, which no registry serves under this name: the members DispatchTask calls.
package util;

public class CameraQuirks {
}
