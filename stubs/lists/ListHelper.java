// Stand-in for a list helper's attach step, which no registry serves under this name: the members DispatchTask calls.
package lists;

public class ListHelper {
    public static void attach(ListHelper helper, ListItem item) {
    }
}
