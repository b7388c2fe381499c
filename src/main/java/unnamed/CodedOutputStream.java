/*
 * Encodes fields in protobuf wire format into a fixed byte buffer, draining it to an OutputStream
 * each time it fills. Each field writer first emits a tag, which is the field number shifted left
 * three bits with the wire type below, and then the value. The compute*Size methods give the byte
 * count that the matching write produces. With a null output nothing can drain, so overflowing the
 * buffer throws OutputSpaceException; flush must be called to push out the last buffered bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream implements Flushable {

    public final byte[] buffer;
    public final int limit;
    /**
     * Null puts the stream in flat-array mode, where buffer is the only destination.
     */
    public final OutputStream output;
    /**
     * Next free index in buffer; bytes in [0, position) wait there until flushBuffer writes them.
     */
    public int position;

    public static final class OutputSpaceException extends IOException {
        public OutputSpaceException() {
            super("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
    }

    public CodedOutputStream(OutputStream output, byte[] buffer) {
        this.output = output;
        this.buffer = buffer;
        this.position = 0;
        this.limit = buffer.length;
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return new CodedOutputStream(output, new byte[4096]);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        // Wire type 0 (varint) goes in the low three bits, and the boolean follows as a single
        // byte, 0 or 1.
        writeRawVarint32(fieldNumber << 3);
        writeRawByte(value ? 1 : 0);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeRawVarint32(fieldNumber << 3);
        writeRawVarint32(value);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeRawVarint32(fieldNumber << 3);
        // Negative values are sign-extended to 64 bits and so always take ten bytes: -1 becomes
        // nine 0xFF bytes and a final 0x01.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64((long) value);
        }
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        writeRawVarint32(fieldNumber << 3);
        writeRawVarint64(value);
    }

    public final void writeBytes(int fieldNumber, ByteArrayWrapper value) throws IOException {
        // Wire type 2: a varint length, then the raw bytes.
        writeRawVarint32((fieldNumber << 3) | 2);
        writeRawVarint32(value.bytes.length);
        byte[] bytes = value.bytes;
        int length = bytes.length;
        int space = this.limit - this.position;
        // When the bytes fit, they are copied into the buffer. Otherwise the free space is filled
        // and flushed, and the remainder is either buffered or, if larger than the whole buffer,
        // staged through it. E.g. limit 4096, position 4000, length 10000: 96 bytes fill the
        // buffer, then 9904 go out as 4096, 4096 and 1712.
        if (space >= length) {
            System.arraycopy(bytes, 0, this.buffer, this.position, length);
            this.position += length;
            return;
        }
        System.arraycopy(bytes, 0, this.buffer, this.position, space);
        int offset = 0 + space;
        int remaining = length - space;
        this.position = this.limit;
        flushBuffer();
        if (remaining <= this.limit) {
            System.arraycopy(value.bytes, offset, this.buffer, 0, remaining);
            this.position = remaining;
            return;
        }
        // Too large for the buffer: stream the rest through it in chunks.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(value.bytes);
        if (((long) offset) != inputStream.skip((long) offset)) {
            throw new IllegalStateException("Skip failed.");
        }
        int left = remaining;
        // Each chunk is written out as soon as it is read, so position stays 0 and the buffer
        // counts as empty when the loop ends.
        while (left > 0) {
            int min = Math.min(left, this.limit);
            int read = inputStream.read(this.buffer, 0, min);
            if (read == min) {
                this.output.write(this.buffer, 0, read);
                left -= read;
            } else {
                throw new IllegalStateException("Read failed.");
            }
        }
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public final void writeRawVarint32(int value) throws IOException {
        // Emits seven bits per byte, low group first, setting the top bit while more bits remain;
        // >>> stops negatives after five bytes. E.g. 300 gives 0xAC then 0x02.
        while ((value & -128) != 0) {
            writeRawByte((value & 127) | 128);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public final void writeRawVarint64(long value) throws IOException {
        while ((-128 & value) != 0) {
            writeRawByte((((int) value) & 127) | 128);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeRawByte(int value) throws IOException {
        byte b = (byte) value;
        // Flushes only when the buffer is full, so in flat-array mode the first byte past the end
        // throws OutputSpaceException.
        if (this.position == this.limit) {
            flushBuffer();
        }
        this.buffer[this.position++] = b;
    }

    public final void writeRawBytes(byte[] value) throws IOException {
        int length = value.length;
        int space = this.limit - this.position;
        if (space >= length) {
            System.arraycopy(value, 0, this.buffer, this.position, length);
            this.position += length;
            return;
        }
        System.arraycopy(value, 0, this.buffer, this.position, space);
        int offset = 0 + space;
        int remaining = length - space;
        this.position = this.limit;
        flushBuffer();
        if (remaining <= this.limit) {
            System.arraycopy(value, offset, this.buffer, 0, remaining);
            this.position = remaining;
            return;
        }
        // The leftover is larger than the whole buffer, so it goes straight to output and bypasses
        // the buffer.
        this.output.write(value, offset, remaining);
    }

    public final void flushBuffer() throws IOException {
        OutputStream outputStream = this.output;
        if (outputStream == null) {
            throw new OutputSpaceException();
        }
        outputStream.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    @Override
    public final void flush() throws IOException {
        // In flat-array mode there is nothing to drain, so the bytes stay in buffer.
        if (this.output != null) {
            flushBuffer();
        }
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        // Negative values cost ten bytes because writeInt32 sign-extends them to 64 bits.
        return computeTagSize(fieldNumber) + (value >= 0 ? computeRawVarint32Size(value) : 10);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        // Each mask tests for any set bit above the next 7-bit group; e.g. 200 passes -16384 but
        // not -128, so it takes two bytes.
        return computeTagSize(fieldNumber) + (((-128) & value) == 0 ? 1
                : ((-16384) & value) == 0 ? 2
                : ((-2097152) & value) == 0 ? 3
                : ((-268435456) & value) == 0 ? 4
                : ((-34359738368L) & value) == 0 ? 5
                : ((-4398046511104L) & value) == 0 ? 6
                : ((-562949953421312L) & value) == 0 ? 7
                : ((-72057594037927936L) & value) == 0 ? 8
                : (Long.MIN_VALUE & value) == 0 ? 9 : 10);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeBytesSize(int fieldNumber, ByteArrayWrapper value) {
        return computeTagSize(fieldNumber) + (computeRawVarint32Size(value.bytes.length) + value.bytes.length);
    }

    public static int computeRawVarint32Size(int value) {
        // Uses the same seven-bit grouping as writeRawVarint32; any negative value falls through
        // to five bytes.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        if (((-268435456) & value) == 0) {
            return 4;
        }
        return 5;
    }

    public static int encodeZigZag32(int n) {
        // Maps signed to unsigned so small magnitudes stay short: 0 to 0, -1 to 1, 1 to 2, -2 to
        // 3.
        return (n >> 31) ^ (n << 1);
    }
}
