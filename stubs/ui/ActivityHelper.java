// Stand-in for an activity helper, which no registry serves under this name: the type StatusLine's kind-5 constructor takes.
package ui;

public interface ActivityHelper {
}
