// Stand-in for CameraX's CameraX instance holder, which no registry serves under this name: the members TaggedHandler uses.
package core;

public final class CameraRuntime {
    public static final Object instanceLock = new Object();
    public static Object instance;

    /** Drops the current instance; the caller holds instanceLock. */
    public static void shutdownLocked() {
        instance = null;
    }
}
