/*
 * Picasso request handler for content-scheme URIs. canHandleRequest accepts only the "content"
 * scheme. load opens the URI through the context's ContentResolver and hands Picasso an Okio
 * source marked as loaded from disk.
 */
package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import okio.Okio;
import okio.Source;

public class ContentUriFetcher extends RequestHandler {
    public final Context context;

    public ContentUriFetcher(final Context context) {
        this.context = context;
    }

    @Override public boolean canHandleRequest(final Request data) {
        return "content".equals(data.uri.getScheme());
    }

    @Override public Result load(final Request data, final int networkPolicy) throws FileNotFoundException {
        // If the provider cannot open the URI, the FileNotFoundException propagates out of load to
        // Picasso.
        final InputStream inputStream = context.getContentResolver().openInputStream(data.uri);
        final Source source = Okio.source(inputStream);
        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
