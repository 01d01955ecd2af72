// Stand-in for androidx.activity's ComponentActivity menu host, which no registry serves under this name: the members ScreenRunnable.kt calls.
package activity;

public class MenuHost {
    public void invalidateMenu() {
    }
}
