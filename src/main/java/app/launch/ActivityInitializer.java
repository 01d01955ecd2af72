/*
 * Exposes one SharedCompanion, built when the class loads with null and 20.
 */
package app.launch;

import androidx.fragment.app.SharedCompanion;

/**
 * Start-up work that the main menu runs with its activity.
 */
public final class ActivityInitializer {
    public static final SharedCompanion Companion = new SharedCompanion(null, 20);
}
