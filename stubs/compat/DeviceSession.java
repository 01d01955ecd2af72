// Stand-in for camera-camera2's session opener, which no registry serves under this name: the members TaskCallback calls.
package compat;

public class DeviceSession {
    public Object device;
}
