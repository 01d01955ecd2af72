/*
 * Holds one shared SharedCompanion, created once when the class loads.
 */
package app.listeners;

import androidx.fragment.app.SharedCompanion;

public abstract class AppDefaults {
    public static final SharedCompanion defaults = new SharedCompanion(null, 3);
}
