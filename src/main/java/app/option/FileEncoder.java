package app.option;

import java.io.File;

/**
 * Interface for writing data to disk.
 */
public interface FileEncoder {
    /**
     * Writes the given data to the given output file.
     *
     * @param data    The data to write.
     * @param file    The File to write the data to.
     * @param options The set of options to apply to configure the encoder.
     */
    boolean encode(Object data, File file, Options options);
}
