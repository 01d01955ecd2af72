// Stand-in for the analytics SDK's event tracker, which no registry serves: the members SpyglassToolsActivity calls; events are only logged.
package report;

import android.util.Log;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId) {
        Log.d("EventTracker", eventId);
    }
}
