/*
 * An instance keeps only its kind, which is final and fixed at construction.
 */
package app.ui.permission;

/**
 * The companion objects of the app's fragments in one class: kind tells whose
 * companion an instance is (22: MenuFragment).
 */
public final class FragmentCompanion {
    public final int kind;

    public FragmentCompanion(Object marker, int kind) {
        this.kind = kind;
    }
}
