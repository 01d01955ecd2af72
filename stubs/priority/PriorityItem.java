// Stand-in for an item with a priority, which no registry serves under this name: the priority ItemComparator's kind 4 compares.
package priority;

public class PriorityItem {
    public int priority;
}
