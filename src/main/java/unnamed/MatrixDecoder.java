/*
 * Decodes a symbol held in a Grid: bits are gathered through MatrixReader.MAP into 144 six-bit
 * codewords, Reed-Solomon correction runs on codewords 0 to 19 and then on two interleaved halves
 * of codewords 20 to 143, and the data codewords that remain go to CodeDecoder with the mode taken
 * from the first codeword. correctBlocks corrects rawCodewords in place.
 */
package unnamed;

public final class MatrixDecoder {

  public final ReedSolomonDecoder rsDecoder;

  public MatrixDecoder() {
    this.rsDecoder = new ReedSolomonDecoder(GaloisField.MATRIX_CODE_FIELD);
  }

  public DecodedData decode(Grid bits) throws CodeChecksumException, CodeFormatException {

    MatrixReader reader = new MatrixReader(bits);

    byte[] rawCodewords = new byte[144];

    Grid matrix = reader.grid;
    int height = matrix.height;
    int width = matrix.width;
    for (int y = 0; y < height; y++) {
      int[] matrixRow = MatrixReader.MAP[y];
      for (int x = 0; x < width; x++) {
        int matrixEntry = matrixRow[x];
        if (matrixEntry >= 0 && reader.grid.isSet(x, y)) {
          // Map entries are bit indexes: entry 13 lands in codeword 13/6 = 2 at bit 5 - 13%6 = 4,
          // value 16, so each codeword fills from its top bit; negative entries are skipped.
          rawCodewords[matrixEntry / 6] |= 1 << 5 - matrixEntry % 6;
        }
      }
    }

    int outputSize;

    correctBlocks(rawCodewords, 0, 10, 10, 0);

    // Read only after the first block is corrected, so a damaged mode value can still be repaired.
    int pattern = rawCodewords[0] & 0x0F;

    switch(pattern) {
      case 2:
      case 3:
      case 4:
        // 84 data plus 40 check codewords fill positions 20 to 143; each half holds 42 data and 20
        // check codewords.
        correctBlocks(rawCodewords, 20, 84, 40, 1);

        correctBlocks(rawCodewords, 20, 84, 40, 2);
        outputSize = 94;
        break;
      case 5:
        // 68 plus 56 also covers 20 to 143; each half holds 34 data and 28 check codewords.
        correctBlocks(rawCodewords, 20, 68, 56, 1);

        correctBlocks(rawCodewords, 20, 68, 56, 2);
        outputSize = 78;
        break;
      default:
        throw CodeFormatException.getInstance();
    }

    byte[] finalCodewords = new byte[outputSize];
    System.arraycopy(rawCodewords, 0, finalCodewords, 0, 10);
    // Check codewords 10 to 19 and those after the data are dropped, leaving 10 + 84 = 94 or 10 +
    // 68 = 78.
    System.arraycopy(rawCodewords, 20, finalCodewords, 10, finalCodewords.length - 10);

    return CodeDecoder.decode(finalCodewords, pattern);
  }

  // step 0 corrects every codeword; steps 1 and 2 correct the even and odd positions
  public final void correctBlocks(byte[] rawCodewords,
                             int startIndex,
                             int dataBlockCount,
                             int ecBlockCount,
                             int step) throws CodeChecksumException {

    int blockSize = dataBlockCount + ecBlockCount;

    int skippedFactor = step == 0 ? 1 : 2;
    int[] rsBlock = new int[blockSize / skippedFactor];

    for (int i = 0; i < blockSize; i ++) {
      // Step 1 takes even offsets and step 2 odd ones, and i / 2 packs each half densely.
      if (step == 0 || i % 2 == step - 1) {
        rsBlock[i / skippedFactor] = rawCodewords[i + startIndex] & 0xFF;
      }
    }
    try {
      rsDecoder.decode(rsBlock, ecBlockCount / skippedFactor);
    } catch (ValidationException ignored) {
      throw CodeChecksumException.getInstance();
    }

    // Only data codewords are written back; check positions keep their raw values.
    for (int i = 0; i < dataBlockCount; i ++) {
      if (step == 0 || i % 2 == step - 1) {
        rawCodewords[i + startIndex] = (byte) rsBlock[i / skippedFactor];
      }
    }
  }

}
