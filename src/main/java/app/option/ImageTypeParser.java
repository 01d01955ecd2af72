/*
 * A FileEncoder that also gives an integer type for the given Options.
 */
package app.option;

public interface ImageTypeParser extends FileEncoder {
    int getImageType(Options options);
}
