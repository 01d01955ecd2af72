// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException, which Glide keeps private: the type app/option's rewinders throw.
package app.rounding;

import java.io.IOException;

public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
