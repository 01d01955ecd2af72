package app.tools;

import androidx.fragment.app.v0_2;

/**
 * The shared companion that the PDF tools' clicks read before they start.
 */
public abstract class CompressDefaults {
    public static final v0_2 DEFAULT = new v0_2(null, 21);
}
