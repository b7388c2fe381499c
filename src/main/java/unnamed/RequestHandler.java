/*
 * Base for image loaders. For each request a loader reports whether it can handle it, then loads
 * it into a Result holding either a decoded bitmap or a raw byte source, plus the load origin and
 * EXIF rotation. By default loaders never retry and do not support multiple requests. Static
 * helpers build BitmapFactory options from the request and derive inSampleSize from the source and
 * target dimensions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;

public abstract class RequestHandler {
  public static final class Result {
    public final Bitmap bitmap;
    public final int exifRotation;
    public final Picasso.LoadedFrom loadedFrom;
    public final BufferedSource source;

    public Result(Bitmap bitmap, BufferedSource bufferedSource, Picasso.LoadedFrom loadedFrom, int exifRotation) {
      // Exactly one of bitmap and source must be present.
      if ((bitmap != null) == (bufferedSource != null)) {
        throw new AssertionError();
      }
      this.bitmap = bitmap;
      this.source = bufferedSource;
      Utils.a(loadedFrom, "loadedFrom == null");
      this.loadedFrom = loadedFrom;
      this.exifRotation = exifRotation;
    }

    public Result(BufferedSource bufferedSource, Picasso.LoadedFrom loadedFrom) {
      this(null, requireSource(bufferedSource), loadedFrom, 0);
    }

    private static BufferedSource requireSource(BufferedSource bufferedSource) {
      Utils.a(bufferedSource, "source == null");
      return bufferedSource;
    }
  }

  /**
   * Request.a() sets inJustDecodeBounds, field r sets both purgeable flags, and a non-null s
   * becomes inPreferredConfig. When none of these applies, no Options object is made and null is
   * returned.
   */
  public static BitmapFactory.Options createBitmapOptions(Request request) {
    boolean z = request.a();
    boolean z2 = request.s != null;
    if (z || z2 || request.r) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = z;
      options.inInputShareable = request.r;
      options.inPurgeable = request.r;
      if (z2) {
        options.inPreferredConfig = request.s;
      }
      return options;
    }
    return null;
  }

  public static void computeSampleSize(int i, int i2, int i3, int i4, BitmapFactory.Options options, Request request) {
    int max;
    int i5 = 1;
    // Sampling happens only when the source is larger than the target in at least one dimension.
    // Otherwise inSampleSize stays 1.
    if (i4 > i2 || i3 > i) {
      // A zero target dimension is ignored, and the ratio of the other dimension is used alone.
      if (i2 == 0) {
        max = (int) Math.floor((float) (((float) i3) / ((float) i)));
      } else if (i == 0) {
        max = (int) Math.floor((float) (((float) i4) / ((float) i2)));
      } else {
        int i6 = (int) Math.floor((float) (((float) i4) / ((float) i2)));
        int i7 = (int) Math.floor((float) (((float) i3) / ((float) i)));
        // The ratios are floored: a source of 400x250 for a 100x100 target gives 4 and 2. With
        // request.l false the smaller ratio wins (2); with it true the larger wins (4).
        if (!request.l) {
          max = Math.min(i6, i7);
        } else {
          max = Math.max(i6, i7);
        }
      }
      i5 = max;
    }
    options.inSampleSize = i5;
    // Cleared so the same options can drive the real pixel decode after a bounds-only pass.
    options.inJustDecodeBounds = false;
  }

  /**
   * Reads the source size from outWidth and outHeight, so the options must already hold them from
   * a bounds-only decode.
   */
  public static void calculateInSampleSize(int i, int i2, BitmapFactory.Options options, Request request) {
    computeSampleSize(i, i2, options.outWidth, options.outHeight, options, request);
  }

  public static boolean isJustDecodeBounds(BitmapFactory.Options options) {
    return options != null && options.inJustDecodeBounds;
  }

  public abstract boolean canHandle(Request request);

  /**
   * The defaults are no retries, no retry on any network state, and a single request.
   */
  public int getRetryCount() {
    return 0;
  }

  public abstract Result load(Request request, int i) throws IOException;

  public boolean shouldRetry(boolean z, NetworkInfo networkInfo) {
    return false;
  }

  public boolean supportsMultipleRequests() {
    return false;
  }
}
