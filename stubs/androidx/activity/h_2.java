// Stand-in for androidx.activity's ComponentActivity menu host, which no registry serves under this name: the members ScreenRunnable.kt calls.
package androidx.activity;

public class h_2 {
    public void invalidateMenu() {
    }
}
