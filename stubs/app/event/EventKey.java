// Stand-in for an event key, which no registry serves under this name: the type RequestHelper's handleResult takes.
package app.event;

public class EventKey {
}
