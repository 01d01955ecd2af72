/*
 * Orders preview sizes by a strategy's score against one fixed wanted size, so the best-scoring
 * size sorts first.
 */
package camera.sizing;

import java.util.Comparator;

import com.journeyapps.barcodescanner.Size;

/**
 * Raw comparator; any element that is not a Size throws ClassCastException.
 */
public class SizeComparator implements Comparator {
    public final SizeStrategy strategy;
    public final Size want;

    public SizeComparator(SizeStrategy strategy, Size want) {
        this.strategy = strategy;
        this.want = want;
    }

    @Override
    public int compare(Object before, Object after) {
        Size previewBefore = (Size) before;
        Size previewAfter = (Size) after;

        float scoreBefore = strategy.score(previewBefore, want);
        float scoreAfter = strategy.score(previewAfter, want);
        // The arguments are swapped against natural order, so higher scores come first; scores are
        // recomputed on every comparison, not cached.
        return Float.compare(scoreAfter, scoreBefore);
    }
}
