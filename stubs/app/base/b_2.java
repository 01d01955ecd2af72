// Stand-in for appcompat's ActionBar.OnMenuVisibilityListener, which no registry serves under this name: the members ToolbarWindowCallback calls.
package app.base;

public interface b_2 {
    void a(boolean visible);
}
