/*
 * writer, log and logInfo all reach the same FileLogger.writer instance, so callers may use any of
 * the three names.
 */
package unnamed;

/**
 * The SDK's log entry points under the names its Kotlin files and the scanner settings use. Every
 * line goes through FileLogger's single writer.
 */
public final class Logs {

    public static final FileLogger.Writer writer = FileLogger.writer;
    public static final FileLogger.Writer log = FileLogger.writer;

    public static void logInfo(Object message) {
        FileLogger.writer.logInfo(message);
    }

    private Logs() {
    }
}
