/*
 * Renders a code string as a black-and-white QR bitmap requested at 500 by 500 pixels, for the
 * activation screen.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class QrCodeBitmapMapper<T, R> implements Function<BrandSet<String>, Bitmap> {
  public static final QrCodeBitmapMapper qrCodeBitmapMapper = new QrCodeBitmapMapper();

  @Override
  public Bitmap apply(BrandSet<String> it) throws WriterException {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "optionalCode");
      throw null;
    } else {
      QRCodeWriter writer = new QRCodeWriter();
      Bitmap bitmap;
      // Encodes it.get() with no hints; an encoding failure throws WriterException, which reaches
      // the stream as an error.
      BitMatrix hues =
          writer.encode(it.get(), BarcodeFormat.QR_CODE,
              500, 500, null);
      // Uses the matrix's own size instead of assuming 500.
      int width = hues.getWidth();
      int height = hues.getHeight();
      int[] pixels = new int[width * height];

      for(int y = 0; y < height; ++y) {
        // Pixels are filled row by row, so in a 500-wide matrix module (x=3, y=2) lands at index
        // 2*500+3 = 1003; the same width is the stride given to setPixels.
        int offset = y * width;

        for(int x = 0; x < width; ++x) {
          pixels[offset + x] = hues.get(x, y) ? Color.BLACK : Color.WHITE;
        }
      }

      // ARGB_8888 takes 4 bytes per pixel, about 1 MB for 500 by 500.
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
    }
  }
}
