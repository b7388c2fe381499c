/*
 * Abstract base for readers that turn a BitRow into text; the constructor keeps the row and builds
 * a RowFieldDecoder over the same row for subclasses.
 */
package unnamed;

public abstract class ReaderBase {
    public final RowFieldDecoder binarizer;
    public final BitRow source;

    public abstract String readText() throws ChecksumException, GeometryException;

    public ReaderBase(BitRow row) {
        this.source = row;
        this.binarizer = new RowFieldDecoder(row);
    }
}
