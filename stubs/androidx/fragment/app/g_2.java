// Stand-in for fragment's DefaultSpecialEffectsController.SpecialEffectsInfo, which no registry serves under this name: the completion RequestHelper's cancel listener calls.
package androidx.fragment.app;

public class g_2 {
    public final Runnable onComplete;

    public g_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void d() {
        onComplete.run();
    }
}
