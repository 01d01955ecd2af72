// Stand-in for an entry with a layout order, which no registry serves under this name: the order ItemComparator's kind 1 compares.
package layout;

public class OrderedEntry {
    public int order;
}
