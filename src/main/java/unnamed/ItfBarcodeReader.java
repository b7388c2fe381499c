/*
 * Reads an Interleaved 2 of 5 barcode from one pixel row. decodeRow finds the start guard from the
 * left, takes the narrow width from it and checks the white margin, then reverses the row to find
 * the end guard. Between the guards, each group of ten runs yields two digits, and the digit count
 * must pass the allowed-lengths test. validateQuietZone relies on narrowLineWidth, which decodeRow
 * sets first.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import java.util.Map;

public final class ItfBarcodeReader extends OneDReader {
    public static final int[] DEFAULT_ALLOWED_LENGTHS = {6, 8, 10, 12, 14};
    public static final int[] END_PATTERN = {1, 1, 3};
    /**
     * Run widths for digits 0 to 9, 1 narrow and 3 wide, with exactly two wide runs in each.
     */
    public static final int[][] PATTERNS = {
            {1, 1, 3, 3, 1},
            {3, 1, 1, 1, 3},
            {1, 3, 1, 1, 3},
            {3, 3, 1, 1, 1},
            {1, 1, 3, 1, 3},
            {3, 1, 3, 1, 1},
            {1, 3, 3, 1, 1},
            {1, 1, 1, 3, 3},
            {3, 1, 1, 3, 1},
            {1, 3, 1, 3, 1}
    };
    public static final int[] START_PATTERN = {1, 1, 1, 1};
    /**
     * Set by decodeRow from the start guard; -1 until then.
     */
    public int narrowLineWidth = -1;

    public static int decodeDigit(int[] counters) throws NotFoundException {
        int[][] patterns = PATTERNS;
        int bestMatch = -1;
        int max = patterns.length;
        // A pattern wins only if its average variance is below 0.38 and each run is within 0.78;
        // the lowest variance wins.
        float bestMatchError = 0.38f;
        for (int i = 0; i < max; i++) {
            float error = patternMatchVariance(counters, patterns[i], 0.78f);
            if (error < bestMatchError) {
                bestMatch = i;
                bestMatchError = error;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public static int[] findGuardPattern(BitArray row, int rowOffset, int[] pattern) throws NotFoundException {
        int patternLength = pattern.length;
        int[] counters = new int[patternLength];
        int width = row.getSize();
        // Runs start at rowOffset on black; row.get(x) != isWhite is true while x continues the
        // current run.
        boolean isWhite = false;
        int counterPosition = 0;
        int patternStart = rowOffset;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                if (counterPosition == patternLength - 1) {
                    // Once every run is counted, a colour change ends a candidate, and a match
                    // returns its start and the first pixel past it. On a miss, the first
                    // black-white pair is dropped and the window slides two runs, so it still
                    // starts on black.
                    if (patternMatchVariance(counters, pattern, 0.78f) < 0.38f) {
                        return new int[]{patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws ChecksumException, NotFoundException {
        int[] startRange = findGuardPattern(row, findStartOffset(row), START_PATTERN);
        // The start guard is four narrow runs, so a 12-pixel guard gives a narrow width of 3.
        this.narrowLineWidth = (startRange[1] - startRange[0]) / 4;
        validateQuietZone(row, startRange[0]);
        // Reversing lets the end guard be found like a start guard; the finally block restores the
        // row even when none is found.
        row.reverse();
        int[] endRange;
        try {
            endRange = findGuardPattern(row, findStartOffset(row), END_PATTERN);
            validateQuietZone(row, endRange[0]);
            int temp = endRange[0];
            // Maps reversed [a, b) back to [size - b, size - a).
            endRange[0] = row.getSize() - endRange[1];
            endRange[1] = row.getSize() - temp;
        } finally {
            row.reverse();
        }
        StringBuilder result = new StringBuilder(20);
        int[] counterDigit = new int[10];
        int[] counterWhite = new int[5];
        int c = startRange[1];
        int end = endRange[0];
        int[] counterBlack = new int[5];
        int x = c;
        while (x < end) {
            // Ten runs hold one interleaved pair: even indexes are the bars of the first digit,
            // odd indexes the spaces of the second.
            recordPattern(row, x, counterDigit);
            for (int k = 0; k < 5; k++) {
                int twoK = k << 1;
                counterBlack[k] = counterDigit[twoK];
                counterWhite[k] = counterDigit[twoK + 1];
            }
            result.append((char) (decodeDigit(counterBlack) + 48));
            result.append((char) (decodeDigit(counterWhite) + 48));
            for (int i2 : counterDigit) {
                x += i2;
            }
        }
        int[] allowedLengths = null;
        if (hints != null) {
            allowedLengths = (int[]) hints.get(DecodeHintType.ALLOWED_LENGTHS);
        }
        if (allowedLengths == null) {
            allowedLengths = DEFAULT_ALLOWED_LENGTHS;
        }
        int length = result.length();
        int max = 0;
        boolean lengthOK = false;
        // A length passes if it matches an allowed value or exceeds the largest one; with the
        // defaults, 16 digits pass and 4 throw ChecksumException.
        for (int allowedLength : allowedLengths) {
            if (length == allowedLength) {
                lengthOK = true;
                break;
            } else if (allowedLength > max) {
                max = allowedLength;
            }
        }
        if (!lengthOK && length > max) {
            lengthOK = true;
        }
        if (lengthOK) {
            ResultPoint[] points = new ResultPoint[2];
            points[0] = new ResultPoint(startRange[1], (float) rowNumber);
            points[1] = new ResultPoint(endRange[0], (float) rowNumber);
            return new Result(result.toString(), null, points, BarcodeFormat.ITF);
        }
        throw ChecksumException.getChecksumInstance();
    }

    public static int findStartOffset(BitArray row) throws NotFoundException {
        int width = row.getSize();
        int rowOffset = row.getNextSet(0);
        // getNextSet returns the width when no pixel is set, so an all-white row throws.
        if (rowOffset != width) {
            return rowOffset;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public final void validateQuietZone(BitArray row, int i) throws NotFoundException {
        // Needs up to ten narrow widths of white left of i, clipped to the pixels that exist; e.g.
        // narrow width 2 and i = 15 needs pixels 14 down to 0 all white.
        int quietCount = this.narrowLineWidth * 10;
        if (quietCount >= i) {
            quietCount = i;
        }
        int start = i - 1;
        while (quietCount > 0 && start >= 0 && !row.get(start)) {
            quietCount--;
            start--;
        }
        if (quietCount != 0) {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
