// Stand-in for a tracker, which no registry serves under this name: the type RequestHelper's four-part constructor keeps.
package app.tracking;

public class Tracker {
}
