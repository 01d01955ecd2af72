// Stand-in for an item with a score, which no registry serves under this name: the score ItemComparator's default kind compares.
package scoring;

public class ScoredItem {
    public int score;
}
