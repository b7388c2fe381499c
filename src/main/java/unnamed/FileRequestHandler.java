/*
 * Image request handler for file URIs. It opens the file through the content resolver as a stream,
 * reads its EXIF orientation tag, and returns both as a disk-loaded result.
 */
package unnamed;

import okio.Okio;
import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;

public class FileRequestHandler extends StreamRequestHandler {
    public FileRequestHandler(Context context) {
        super(context);
    }

    @Override public boolean canHandle(ImageRequest request) {
        // Only the scheme is checked, so any file URI is accepted whatever its path.
        return "file".equals(request.uri.getScheme());
    }

    @Override public BaseRequestHandler.Result load(ImageRequest request, int i) throws FileNotFoundException {
        // If the resolver cannot open the file, the FileNotFoundException propagates out of load.
        StreamSource source = Okio.source(context.getContentResolver().openInputStream(request.uri));
        Picasso.LoadedFrom loadedFrom = Picasso.LoadedFrom.DISK;
        Uri uri = request.uri;
        ExifReader exif = new ExifReader(uri.getPath());
        ExifReader.Attribute attribute = exif.getAttribute("Orientation");
        // 1 is the EXIF value for normal orientation. It is kept when the tag is missing or cannot
        // be parsed as a number.
        int orientation = 1;
        if (attribute != null) {
            try {
                orientation = attribute.getIntValue(exif.byteOrder);
            } catch (NumberFormatException unused) {
                // keep the default orientation
            }
        }
        return new BaseRequestHandler.Result(null, source, loadedFrom, orientation);
    }
}
