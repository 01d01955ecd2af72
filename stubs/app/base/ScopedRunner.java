// Stand-in for a scoped runner that is released after each task, which no registry serves under this name: the members DispatchTask calls.
package app.base;

public class ScopedRunner {
    public void exit() {
    }
}
