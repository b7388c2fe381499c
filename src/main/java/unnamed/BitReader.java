/*
 * Reads bit fields of 1 to 32 bits from a byte array, taking each byte's most significant bit
 * first and packing the bits into an int with the earliest bit highest. bytePos and bitPos form
 * one cursor shared by both methods: bitPos counts the bits already consumed in data[bytePos] and
 * stays in 0 to 7. readBits works in three steps: the rest of a partly read byte, then whole
 * bytes, then the top bits of one more byte.
 */
package unnamed;

public final class BitReader {
    public final byte[] data;
    public int bitPos;
    public int bytePos;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int remainingBits() {
        // With 3 bytes, bytePos 1 and bitPos 3, this gives 8 * 2 - 3 = 13.
        return 8 * (data.length - bytePos) - bitPos;
    }

    public int readBits(int nofBits) {

        // A 32-bit read can set the sign bit, so the returned int may be negative.
        if (nofBits <= 0 || nofBits > 32 || nofBits > remainingBits()) {
            throw new IllegalArgumentException(String.valueOf(nofBits));
        }

        int result = 0;

        // First, read remainder from current byte
        if (bitPos > 0) {
            int bitsLeft = 8 - bitPos;
            int toRead = nofBits < bitsLeft ? nofBits : bitsLeft;
            // With bitPos 3 and nofBits 2, bitsLeft is 5 and toRead is 2. The mask is (0xFF >> 6)
            // << 3 = 0x18, which picks the two bits right after the three already consumed; the
            // result is then shifted down by 3.
            int bitsToReadMask = (0xFF >> 8 - toRead) << bitsLeft - toRead;
            result = (data[bytePos] & bitsToReadMask) >> bitsLeft - toRead;
            nofBits -= toRead;
            bitPos += toRead;
            // Rolling over to the next byte keeps bitPos below 8. If more bits are still wanted,
            // toRead was the whole of bitsLeft, so bitPos is 0 for the steps below.
            if (bitPos == 8) {
                bitPos = 0;
                bytePos++;
            }
        }

        // Next read whole bytes
        if (nofBits > 0) {
            while (nofBits >= 8) {
                // The & 0xFF stops a negative byte from sign-extending over the bits already in
                // result.
                result = (result << 8) | (data[bytePos] & 0xFF);
                bytePos++;
                nofBits -= 8;
            }

            // Finally read a partial byte
            if (nofBits > 0) {
                // For nofBits 3 the mask is 0xE0 and the shift is 5, which yields the top three
                // bits. bytePos does not advance because this byte is only partly read.
                int bitsToReadMask = (0xFF >> 8 - nofBits) << 8 - nofBits;
                result = (result << nofBits) | ((data[bytePos] & bitsToReadMask) >> 8 - nofBits);
                bitPos += nofBits;
            }
        }

        return result;
    }

}
