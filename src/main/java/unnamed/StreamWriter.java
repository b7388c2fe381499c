package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Implementations write the whole content to the stream they are given.
 */
public interface StreamWriter {
    /**
     * Writes the content to the given output stream.
     * @param out the output stream to write to.
     */
    void writeTo(OutputStream out) throws IOException;
}
