package app.listeners;

import androidx.fragment.app.v0_2;

/**
 * Built once when the class is first loaded and shared by every reader.
 */
public abstract class AppDefaults {
    public static final v0_2 defaults = new v0_2(null, 3);
}
