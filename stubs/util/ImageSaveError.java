// Stand-in for CameraX's ImageSaver.SaveError, which no registry serves under this name: the members DispatchTask calls.
package util;

public enum ImageSaveError {
    FILE_IO_FAILED
}
