/*
 * Turns luminance into black and white pixels using one global threshold taken from a 32-bucket
 * histogram. Each pixel's 0–255 value is shifted right by 3 to choose its bucket. estimateLag then
 * finds two peaks and chooses a valley between them as the threshold. Every pass first calls
 * ensureCapacity, because buffer and histogram are instance state that is reused between calls.
 */
package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class LagEstimator extends Binarizer {

  public static final byte[] EMPTY_BYTES = new byte[0];
  public byte[] buffer = EMPTY_BYTES;
  public final int[] histogram = new int[32];
  public BitMatrix writer;

  public LagEstimator(LuminanceSource source) {
    super(source);
  }

  /**
   * Throws NotFoundException when the two peaks lie within count/16 buckets of each other. This
   * includes an all-zero histogram, where both indices stay 0. The result is a luminance value,
   * since the chosen bucket index is multiplied by 8.
   */
  public static int estimateLag(int[] histogram) {
    int count = histogram.length;
    int maxIndex = 0;
    int maxValue = 0;
    int totalSum = 0;

    // Find the highest bucket and its index
    for (int i = 0; i < count; i++) {
      if (histogram[i] > maxValue) {
        maxValue = histogram[i];
        maxIndex = i;
      }
      // After this loop totalSum is equal to the highest bucket count, the same value as maxValue.
      if (histogram[i] > totalSum) {
        totalSum = histogram[i];
      }
    }

    int secondMaxIndex = 0;
    int maxWeightedValue = 0;

    // Find the second peak, weighting each bucket by its squared distance from the first peak
    for (int j = 0; j < count; j++) {
      int distanceFromMax = j - maxIndex;
      // Squaring the distance favours a well-filled bucket far from the first peak over a taller
      // bucket right next to it.
      int weightedValue = histogram[j] * distanceFromMax * distanceFromMax;
      if (weightedValue > maxWeightedValue) {
        maxWeightedValue = weightedValue;
        secondMaxIndex = j;
      }
    }

    // Order the two peaks and reject them if they lie too close together
    if (maxIndex > secondMaxIndex) {
      int temp = maxIndex;
      maxIndex = secondMaxIndex;
      secondMaxIndex = temp;
    }
    if (secondMaxIndex - maxIndex <= count / 16) {
      throw sneakyThrow(NotFoundException.getNotFoundInstance());
    }

    // Pick the best-scoring bucket between the two peaks and return its index shifted left by 3
    int secondMaxIndexTemp = secondMaxIndex - 1;
    int tempVariableMaxWeightedValue = -1;
    int maxDiffIndex = secondMaxIndexTemp;

    // Each bucket strictly between the peaks is scored by how far it falls below the top count,
    // times its distance to the second peak, times its squared distance to the first peak. For
    // example, with peaks at 4 and 28, every k from 27 down to 5 is scored, and if k=20 wins the
    // threshold is 160.
    for (int k = secondMaxIndexTemp; k > maxIndex; k--) {
      int distanceFromMaxIndex = k - maxIndex;
      int detectedWeightedValue = totalSum - histogram[k];

      int distanceFromSecondMaxIndex = secondMaxIndex - k;

      int tempWeightedValue =
          detectedWeightedValue * (distanceFromSecondMaxIndex * (distanceFromMaxIndex * distanceFromMaxIndex));
      if (tempWeightedValue > tempVariableMaxWeightedValue) {
        tempVariableMaxWeightedValue = tempWeightedValue;
        maxDiffIndex = k;
      }
    }

    return maxDiffIndex << 3;
  }

  public final void ensureCapacity(int capacity) {
    // The buffer only grows and is never shrunk. The histogram must be zeroed on every call,
    // otherwise counts from the previous row or image would be added in.
    if (buffer.length < capacity) {
      buffer = new byte[capacity];
    }
    
    for (int i = 0; i < histogram.length; i++) {
      histogram[i] = 0;
    }
  }

  public static int clamp(int value, int min, int max) {
    return value < min ? min : (value > max ? max : value);
  }

  @Override
  public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
    LuminanceSource source = getLuminanceSource();
    int width = source.getWidth();
    // An existing row is reused only when it is wide enough, and it is cleared first so that bits
    // from an earlier row do not remain.
    if (row == null || row.getSize() < width) {
      row = new BitArray(width);
    } else {
      row.clear();
    }
    ensureCapacity(width);
    // Pixels are read from the returned array rather than from buffer directly, because the source
    // hands back the array that holds the row.
    byte[] localLuminances = source.getRow(y, buffer);
    for (int x = 0; x < width; x++) {
      histogram[(localLuminances[x] & 0xff) >> 3]++;
    }
    int blackPoint = estimateLag(histogram);
    for (int x = 0; x < width; x++) {
      // Pixels strictly darker than the threshold become set bits, which means black.
      if ((localLuminances[x] & 0xff) < blackPoint) {
        row.set(x);
      }
    }
    return row;
  }

  @Override
  public BitMatrix getBlackMatrix() throws NotFoundException {
    LuminanceSource source = getLuminanceSource();
    int width = source.getWidth();
    int height = source.getHeight();
    BitMatrix matrix = new BitMatrix(width, height);
    ensureCapacity(width);
    // Builds one histogram over the whole image, so every row is compared against the same
    // threshold.
    byte[] localLuminances = source.getMatrix();
    for (int i = 0; i < width * height; i++) {
      histogram[(localLuminances[i] & 0xff) >> 3]++;
    }
    int blackPoint = estimateLag(histogram);
    for (int y = 0; y < height; y++) {
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        if ((localLuminances[offset + x] & 0xff) < blackPoint) {
          matrix.set(x, y);
        }
      }
    }
    return matrix;
  }

  @Override
  public Binarizer createBinarizer(LuminanceSource source) {
    return new LagEstimator(source);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
