// Stand-in for a list helper's item, which no registry serves under this name: the members DispatchTask calls.
package lists;

public class ListItem {
}
