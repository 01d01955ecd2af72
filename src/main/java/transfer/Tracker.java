package transfer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tracking of HTTP Request.
 */
public abstract class Tracker {

  /**
   * Shared by every Tracker instance, created on the first register and guarded by the
   * Tracker.class lock.
   */
  public static List trackers;
  public HashMap attributes = new HashMap();

  public void register(RequestInfo request) {
    synchronized (Tracker.class) {
      if (trackers == null) trackers = new ArrayList();
      trackers.add(request);
    }
  }

  public void unregister(RequestInfo request) {
    synchronized (Tracker.class) {
      // Unregistering does nothing when nothing is registered or the request is null.
      if (trackers != null && !trackers.isEmpty() && request != null) {
        trackers.remove(request);
      }
    }
  }
}
