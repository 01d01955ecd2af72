package tools;

/**
 * The tool a camera touch listener serves; the tap-to-focus gesture reads it to find the screen
 * that was tapped.
 */
public interface ToolHandle {
}
