// Stand-in for fragment's DefaultSpecialEffectsController.SpecialEffectsInfo, which no registry serves under this name: the completion RequestHelper's cancel listener calls.
package androidx.fragment.app;

public class SpecialEffectsInfo {
    public final Runnable onComplete;

    public SpecialEffectsInfo(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void d() {
        onComplete.run();
    }
}
