/*
 * Holds the tool for the camera gesture listener; the field stays null until assigned.
 */
package tools;

/**
 * What the camera gesture listener is given: a holder of the tool whose preview was tapped (null
 * until one is set).
 */
public class ToolHolder {
    public ToolHandle tool;
}
