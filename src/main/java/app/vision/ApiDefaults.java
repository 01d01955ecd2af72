package app.vision;

import androidx.fragment.app.v0_2;

public abstract class ApiDefaults {
    /**
     * There is a single shared instance, created when the class is first initialised.
     */
    public static final v0_2 options = new v0_2(null, 13);
    public static final v0_2 instance = options;
}
