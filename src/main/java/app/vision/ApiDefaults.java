/*
 * Exposes one shared SharedCompanion object under two static names, options and instance.
 */
package app.vision;

import androidx.fragment.app.SharedCompanion;

public abstract class ApiDefaults {
    public static final SharedCompanion options = new SharedCompanion(null, 13);
    public static final SharedCompanion instance = options;
}
