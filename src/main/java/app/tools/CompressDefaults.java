/*
 * Holds one shared SharedCompanion instance, built with a null first argument and 21.
 */
package app.tools;

import androidx.fragment.app.SharedCompanion;

/**
 * The shared companion that the PDF tools' clicks read before they start.
 */
public abstract class CompressDefaults {
    public static final SharedCompanion DEFAULT = new SharedCompanion(null, 21);
}
