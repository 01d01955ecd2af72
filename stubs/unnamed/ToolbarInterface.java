// Stand-in for an interface that app/widget/BaseToolbar implements, which no registry serves under this name: no member is called.
package unnamed;

public interface ToolbarInterface {
}
