package app.launch;

import androidx.fragment.app.v0_2;

/**
 * Start-up work that the main menu runs with its activity.
 */
public final class ActivityInitializer {
    public static final v0_2 Companion = new v0_2(null, 20);
}
