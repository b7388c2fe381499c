/*
 * Writes log lines to Android logcat and, once configured, appends them to a text file under the
 * app's external cache directory. Configuration stores the tag and levels in static fields and
 * derives the folder from the cache path and tag. It then resumes the most recently modified file
 * there or names a new timestamped one. Each log call checks build mode and level, formats a line
 * with the time and a stack-derived caller, sends it to logcat, then appends it to the file. A new
 * file starts when the current one reaches 8 MiB. All state is static and shared by every alias of
 * the single writer.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileLogger {

    /**
     * Size cap in MiB; writeLine compares the file length in KiB against this value times 1024.
     */
    private final static int FILE_MAX_LIMIT_MB = 8;

    /**
     * Log folder path, null until setDirectory finds an external cache directory; every new file
     * name starts with it.
     */
    public static String directory;
    public static File currentFile;
    /**
     * Gates writeLine: set only by createFile, so lines logged before any file is ready reach
     * logcat but are not written to disk.
     */
    public static boolean fileReady;
    /**
     * The millisecond part keeps names made within the same second apart.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);

    public static final Writer writer = new Writer();
    // The same writer under the names the SDK's other files use.
    public static final Writer instance = writer;
    public static final Writer INSTANCE = writer;
    public static final Writer logger = writer;

    /**
     * Defaults in effect until configure replaces them; the tag also names the log folder.
     */
    public static String tag = "DefaultSampleApp";
    public static LogType logType = LogType.DEBUG;
    public static BuildMode buildMode = BuildMode.DEBUG;

    /**
     * Ordered from most to least verbose: DEBUG allows all three levels, INFO allows info and
     * error, ERROR allows error only, and NO_LOGS allows none.
     */
    public enum LogType {
        DEBUG, INFO, ERROR, NO_LOGS
    }

    /**
     * PRODUCTION suppresses every log call whatever the LogType.
     */
    public enum BuildMode {
        DEBUG, PRODUCTION
    }

    public interface LogCallback {

    }

    // Hook invoked after every logged line; currently does nothing.
    public static final void flush() {
    }

    public static final class Writer {

        /**
         * Appends the line plus a newline in UTF-8. It holds the writer's monitor, so rollover and
         * appends from different threads run one at a time.
         */
        public final void writeLine(String logString) {

            synchronized (this) {

                if (!fileReady) return;

                if (currentFile != null) {

                    if (currentFile.exists()) {

                        // Start a new file once the current one reaches the size limit.
                        if ((currentFile.length() / 1024) >= FILE_MAX_LIMIT_MB * 1024) {
                            // Example: a file of 8,388,608 bytes is 8192 KiB, which meets the 8192
                            // limit, so this line and later ones go to a freshly named file.
                            createFile((newFileName()));
                        }
                    }

                    try {

                        // Append failures are printed and swallowed instead of reaching the
                        // caller.
                        FilesKt.appendText(currentFile, logString + "\n", Charsets.UTF_8);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Points currentFile at the path and creates the file if it is absent; fileReady becomes
         * true unless createNewFile throws. The two logDebug calls re-enter writeLine on the same
         * thread, which Java's reentrant monitor allows. During a size rollover they land in the
         * new file when debug logging is on. On a first configuration, fileReady is still false,
         * so they reach logcat only.
         */
        public final void createFile(String fileNameValue) {

            currentFile = new File(fileNameValue);

            if (!currentFile.exists()) {

                try {

                    boolean fileCreated = currentFile.createNewFile();

                    logDebug("file created is " + fileCreated);
                    logDebug("file exists " + currentFile.exists());

                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }

            fileReady = true;
        }

        /**
         * Produces directory + "/log" + the current time in the yyyyMMdd_HHmmss_SSS pattern +
         * ".txt". Call it only after directory is set, since a null directory is appended as the
         * text "null".
         */
        public final String newFileName() {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(directory);
            stringBuilder.append("/log");

            stringBuilder.append(dateFormat.format(new Date()));
            stringBuilder.append(".txt");

            return stringBuilder.toString();
        }


        public final void configure(final String pTag, Context pContext, final LogCallback pCallback,
                               final BuildMode pBuildMode,
                               final LogType pLogType) {

            synchronized (this) {

                // The tag is stored before setDirectory runs because the folder name is taken from
                // it.
                FileLogger.tag = pTag;
                FileLogger.buildMode = pBuildMode;
                FileLogger.logType = pLogType;

                // With a null context, only the tag and levels change, and any file already open
                // stays in use.
                if (pContext != null) {
                    setDirectory(pContext);
                    // Without an external cache directory there is no log file.
                    if (directory != null) {
                        rotateFile();
                    }
                }

            }
        }


        /**
         * With no application context or no external cache directory, directory keeps its previous
         * value, which may be null.
         */
        public final void setDirectory(Context pContext) {

            Context applicationContext = pContext.getApplicationContext();

            if ((applicationContext != null) && (applicationContext.getExternalCacheDir() != null)) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(applicationContext.getExternalCacheDir().getAbsolutePath());
                stringBuilder.append("/");
                stringBuilder.append(tag);

                FileLogger.directory = stringBuilder.toString();
            }
        }


        // Continues the most recently modified log file, or starts a new one.
        public final void rotateFile() {

            File currentDirectory = new File(directory);

            // Creates the folder chain on first use. If the path is still not a directory,
            // listFiles returns null, so no file is picked and a new name is used.
            if (!currentDirectory.exists()) {

                currentDirectory.mkdirs();
            }

            File[] filesInDir = currentDirectory.listFiles();

            File lastModifiedFile = null;

            if (filesInDir != null) {

                for (File file : filesInDir) {

                    if (file.isFile()) {

                        // Because of >=, the file listed last wins among files with equal
                        // modification times.
                        if ((lastModifiedFile == null) || (file.lastModified() >= lastModifiedFile.lastModified())) {
                            lastModifiedFile = file;
                        }
                    }
                }
            }

            String fileName;

            if (lastModifiedFile != null) {

                fileName = directory + "/" + lastModifiedFile.getName();

            } else {
                fileName = newFileName();
            }

            createFile(fileName);
        }


        /**
         * Requires DEBUG build mode and DEBUG level; the line is built once and sent both to
         * logcat and to the file.
         */
        public final void logDebug(Object pObject) {

            if (buildMode == BuildMode.DEBUG) {

                if (logType == LogType.DEBUG) {

                    StringBuilder sb = new StringBuilder();
                    sb.append(new Date() + " " + callerInfo() + " " + pObject);
                    Log.d(tag, sb.toString());

                    writeLine(sb.toString());

                    flush();
                }
            }
        }


        public final void logInfo(Object pObject) {

            if (buildMode == BuildMode.DEBUG) {

                if ((logType == LogType.DEBUG) || (logType == LogType.INFO)) {

                    StringBuilder sb = new StringBuilder();
                    sb.append(new Date() + " " + callerInfo() + " " + pObject);
                    Log.i(tag, sb.toString());

                    writeLine(sb.toString());

                    flush();
                }
            }
        }

        /**
         * Passes for every level except NO_LOGS. A Throwable gets its message on the first line
         * followed by its full stack trace; any other object is appended in its string form.
         */
        public final void logError(Object pObject) {

            if (buildMode == BuildMode.DEBUG) {

                if ((logType == LogType.DEBUG) ||
                    (logType == LogType.INFO) ||
                    (logType == LogType.ERROR)) {

                    StringBuilder sb = new StringBuilder();

                    if (pObject instanceof Throwable) {

                        sb.append(new Date() + " " + callerInfo() + pObject + '\n');
                        sb.append(Log.getStackTraceString((Throwable)pObject));

                    } else {

                        sb.append(new Date() + " " + callerInfo() + " " + pObject);
                    }

                    android.util.Log.e(tag, sb.toString());

                    writeLine(sb.toString());

                    flush();
                }
            }
        }

        /**
         * Short aliases: log and info go to logInfo, debug to logDebug, and error and logException
         * to logError; each adds one stack frame.
         */
        public final void log(Object pObject) {
            logInfo(pObject);
        }

        public final void info(Object pObject) {
            logInfo(pObject);
        }

        public final void debug(Object pObject) {
            logDebug(pObject);
        }

        public final void error(Object pObject) {
            logError(pObject);
        }

        public final void logException(Throwable pThrowable) {
            logError(pThrowable);
        }

        /**
         * Reports the frame at stack index 5 as [class.method:line]. Which caller it names depends
         * on how many logger frames sit above it: calling through an alias shifts it by one
         * compared with calling the log method directly. Returns an empty string when the stack
         * has fewer than five frames.
         */
        public final String callerInfo() {

            String callerInfo = "";

            Thread currentThread = Thread.currentThread();

            StackTraceElement[] stackTraceElements = currentThread.getStackTrace();

            if (stackTraceElements.length >= 4 + 1) {

                StackTraceElement stackTraceElement = stackTraceElements[5];

                callerInfo = "[" + stackTraceElement.getClassName() + "." +
                             stackTraceElement.getMethodName() + ":" +
                             stackTraceElement.getLineNumber() + "]";
            }


            return callerInfo;
        }
    }

    /**
     * Static entry point: it locks FileLogger.class, then configure locks the writer, and no
     * callback is passed.
     */
    public static synchronized void init(String pTag, Context pContext, BuildMode pMode, LogType pLogType) {
        writer.configure(pTag, pContext, null, pMode, pLogType);
    }
}
