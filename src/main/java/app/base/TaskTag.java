package app.base;

/**
 * Marks which conversion a task runs when it is made from its activity: it carries nothing.
 */
public final class TaskTag {
}
