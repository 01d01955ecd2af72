// Stand-in for the number keypad's input base class, which no registry serves: the constructor app/keyboard/NumericInputBase calls.
package app.widget;

public class InputBase {
}
