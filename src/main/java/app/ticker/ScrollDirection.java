/*
 * Chooses how a ticker column scrolls between characters: the shorter way, up, or down.
 */
package app.ticker;

public enum ScrollDirection {
    ANY,
    UP,
    DOWN
}
