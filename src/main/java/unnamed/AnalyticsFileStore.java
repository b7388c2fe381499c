/*
 * Manages on-disk analytics storage under one root directory: a FileQueue backed by a single queue
 * file, and a subdirectory of pending files that can be listed, taken in batches and deleted once
 * sent.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnalyticsFileStore {
    public final Context context;
    public final File rootDir;
    public File storageDir;
    public FileQueue queue;
    public final String subDirName;
    public final File queueFile;

    public AnalyticsFileStore(Context context, File rootDir, String queueFileName, String subDirName) throws IOException {
        this.context = context;
        this.rootDir = rootDir;
        this.subDirName = subDirName;
        queueFile = new File(this.rootDir, queueFileName);
        queue = new FileQueue(queueFile);
        storageDir = new File(this.rootDir, this.subDirName);
        // Created if absent so that later listings read an existing directory.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
    }

    public OutputStream openOutputStream(File file) {
        throw null;
    }

    /**
     * Returns files in listFiles order and stops once limit files are collected; a limit of 0 or
     * less still returns one file when any exist, because the check runs after each add.
     */
    public List<File> takeFiles(int limit) {
        List<File> files = new ArrayList<File>();
        File[] allFiles = storageDir.listFiles();
        for (File file : allFiles) {
            files.add(file);
            if (files.size() >= limit) {
                break;
            }
        }
        return files;
    }

    public void deleteQueue() {
        // A failed close is ignored so the queue file is still deleted.
        try {
            queue.close();
        } catch (IOException e) {
        }
        queueFile.delete();
    }

    public void deleteFiles(List<File> files) {
        for (File file : files) {
            AnalyticsLog.logDebug(context, String.format("deleting sent analytics file %s", file.getName()));
            file.delete();
        }
    }

    public List<File> listAllFiles(){
        return Arrays.asList(storageDir.listFiles());
    }
}
