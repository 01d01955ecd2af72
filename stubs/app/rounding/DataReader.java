// Stand-in for Glide's DefaultImageHeaderParser.Reader, which Glide keeps private: the members app/option's rewinders implement.
package app.rounding;

import java.io.IOException;

public interface DataReader {
    long skip(long total) throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;
}
