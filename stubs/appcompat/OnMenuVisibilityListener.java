// Stand-in for appcompat's ActionBar.OnMenuVisibilityListener, which no registry serves under this name: the members ToolbarWindowCallback calls.
package appcompat;

public interface OnMenuVisibilityListener {
    void a(boolean visible);
}
