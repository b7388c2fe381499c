/*
 * Caches a downloaded animation file in the app's cache directory under a name derived from one
 * key. writeToCache copies a stream to a file named with the extension's temporary suffix and
 * returns that file. getCachedStream looks only for the final JSON name, then the final ZIP name,
 * and opens the first that exists. A written file is therefore found by getCachedStream only once
 * it carries its final name.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCache
{
    public final Context appContext;
    public final String cacheKey;

    public FileCache(Context context, String cacheKey)
    {
        // Keeps the application context rather than the one passed in, so the cache holds no
        // shorter-lived context.
        appContext = context.getApplicationContext();
        this.cacheKey = cacheKey;
    }

    public File writeToCache(InputStream inputStream, FileExtension extension)
        throws IOException
    {
        String fileName = cacheFileName(cacheKey, extension, true);
        File file = new File(appContext.getCacheDir(), fileName);
        // The outer finally closes the input stream even when opening or writing the file fails;
        // the output stream is flushed and closed first.
        try
        {
            OutputStream outputStream = new FileOutputStream(file);
            try
            {
                byte[] buffer = new byte[1024];
                while (true)
                {
                    int read = inputStream.read(buffer);
                    if (read == -1)
                    {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            }
            finally
            {
                outputStream.close();
            }
        }
        finally
        {
            inputStream.close();
        }
        return file;
    }

    public Pair<FileExtension, InputStream> getCachedStream()
    {
        File file;
        FileInputStream stream;
        try
        {
            String key = cacheKey;
            file = new File(appContext.getCacheDir(), cacheFileName(key, FileExtension.JSON, false));
            if (!file.exists())
            {
                file = new File(appContext.getCacheDir(), cacheFileName(key, FileExtension.ZIP, false));
                if (!file.exists())
                {
                    file = null;
                }
            }
            if (file == null)
            {
                return null;
            }
            stream = new FileInputStream(file);
        }
        catch (FileNotFoundException e)
        {
            return null;
        }
        // Only a path ending in .zip counts as ZIP; anything else found here is the JSON file.
        FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : FileExtension.JSON;
        Logger.debug(new StringBuilder("Cache hit for ").append(cacheKey).append(" at ").append(file.getAbsolutePath()).toString());
        // The stream is returned open, and the caller must close it.
        return new Pair<>(extension, stream);
    }

    public static String cacheFileName(String key, FileExtension extension, boolean temporary)
    {
        return new StringBuilder("lottie_cache_").append(key.replaceAll("\\W+", ""))
                .append(temporary ? extension.tempExtension() : extension.extension).toString();
    }
}
