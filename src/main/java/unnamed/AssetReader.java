/*
 * Wraps an AssetManager so that whole asset files can be tested for and read as text. exists looks
 * only at the top level of the assets and treats a listing failure as absence. read turns any read
 * failure into an unchecked exception.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the text files shipped in the app's assets (the terms and the privacy policy pages).
 */
public final class AssetReader {
    public final AssetManager assetManager;

    public AssetReader(AssetManager assetManager) {
        // A null manager fails here, because checkNotNullParameter throws a NullPointerException
        // naming the parameter.
        if (assetManager == null) {
            Intrinsics.checkNotNullParameter(null, "assetManager");
            throw null;
        }
        this.assetManager = assetManager;
    }

    /**
     * Whether a file of that name sits at the top of the assets.
     */
    public boolean exists(String fileName) {
        try {
            String[] names = assetManager.list("");
            // A null listing counts as no match. The name must equal an entry exactly, so a nested
            // path such as "docs/terms.txt" is never found.
            return names != null && Arrays.asList(names).contains(fileName);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The whole file as UTF-8 text; a file that can't be read is an error of the build, so it
     * throws.
     */
    public String read(String fileName) {
        try (InputStream input = assetManager.open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            // The bytes are collected first and decoded once, so a multi-byte character split
            // across two 4096-byte reads still decodes correctly.
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + fileName, e);
        }
    }
}
