/*
 * Checks FileLogger's file rotation and its behavior without external storage. Both tests reset
 * FileLogger's static state before calling init, because that state is shared across tests.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's log file: a full file gives way to a new one, and no storage means no file. */
@RunWith(RobolectricTestRunner.class)
public class FileLoggerTest {

    @Test
    public void aFullLogFileGivesWayToANewOne() {
        // Clearing the directory makes init choose the log directory again instead of reusing one
        // from an earlier test.
        FileLogger.directory = null;
        FileLogger.init("LogTest", RuntimeEnvironment.getApplication(), FileLogger.BuildMode.DEBUG, FileLogger.LogType.DEBUG);
        File first = FileLogger.currentFile;
        // A single line of 8 * 1024 * 1024 = 8,388,608 characters pushes the file past its limit,
        // so the next line goes to a new currentFile while the first file stays on disk.
        char[] line = new char[8 * 1024 * 1024];
        Arrays.fill(line, 'x');
        FileLogger.writer.writeLine(new String(line));
        FileLogger.writer.writeLine("after the limit");
        assertNotEquals(first, FileLogger.currentFile);
        assertTrue(first.exists());
    }

    @Test
    public void withoutExternalStorageNothingIsLoggedToAFile() {
        FileLogger.directory = null;
        FileLogger.fileReady = false;
        // getApplicationContext returns the wrapper itself, so a lookup through the application
        // context still finds a null external cache directory.
        Context noStorage = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        FileLogger.init("LogTest", noStorage, FileLogger.BuildMode.DEBUG, FileLogger.LogType.DEBUG);
        assertFalse(FileLogger.fileReady);
    }
}
