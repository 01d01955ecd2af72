package camera.sizing;

import java.util.Comparator;

import camera.Size2;

/**
 * Raw comparator; any element that is not a Size2 throws ClassCastException.
 */
public class SizeComparator implements Comparator {
    public final SizeStrategy strategy;
    public final Size2 want;

    public SizeComparator(SizeStrategy strategy, Size2 want) {
        this.strategy = strategy;
        this.want = want;
    }

    @Override
    public int compare(Object before, Object after) {
        Size2 preview_before = (Size2) before;
        Size2 preview_after = (Size2) after;

        float score_before = strategy.score(preview_before, want);
        float score_after = strategy.score(preview_after, want);
        // Arguments are swapped so higher scores sort first. Each call rescores both sizes.
        return Float.compare(score_after, score_before);
    }
}
