/*
 * Writes sequence-diagram lines to rolling text files for tracing the flow of an application. All
 * state is static and shared: enabled gates writing, diagramType selects the line syntax,
 * directoryPath names the folder, and currentFile receives the lines. Callers go through the
 * single Companion FlowWriter. createFile must run before the first enabled write, or writeLine
 * throws for an uninitialized currentFile. addMessage formats one arrow line and passes it to
 * writeLine, which starts a fresh timestamped file once the current one reaches 1 MB.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ApplicationFlowLogger {
    /**
     * Written with ";" appended as the first line of each file that createFile newly creates, but
     * only when the diagram type is MSC_GEN.
     */
    public static String topLevelItems;
    /**
     * While false, writeLine discards every line, including the header that createFile writes.
     */
    public static boolean enabled;
    /**
     * Selects the syntax used by addMessage; while it is null, addMessage writes nothing.
     */
    public static DiagramType diagramType;
    public static File currentFile;
    public static String directoryPath;
    /**
     * Pattern of day, abbreviated month, two-digit year, then time to the millisecond; the US
     * locale keeps month abbreviations identical across devices.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMMyy_HH:mm:ss.SSS", Locale.US);
    /**
     * The single FlowWriter through which all logging calls go; its constructor takes only a
     * marker and stores nothing.
     */
    public static final FlowWriter Companion = new FlowWriter((DefaultConstructorMarker)null);

    public enum DiagramType {
        MS_GENNY,
        UML,
        MSC_GEN
    }

    public static final class FlowWriter {

        /**
         * Synchronized on the Companion instance, so concurrent callers append whole lines without
         * interleaving and the rollover check is not split from the write.
         */
        public final synchronized void writeLine(String line) {
            if (enabled && line != null && line.length() != 0) {
                if (currentFile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentFile");
                    throw null;
                }
                if (currentFile.exists()) {
                    // Start a new file once the current one reaches 1 MB.
                    if (currentFile.length() / (long)1024 >= (long)1024) {
                        // The new path uses the current millisecond, and if a file with that name
                        // already exists, createFile reuses it without writing the header.
                        createFile(this.buildFilePath());
                    }
                }

                try {
                    if (currentFile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentFile");
                        throw null;
                    } else {
                        // Appends the line plus a newline in UTF-8, and an I/O failure is printed
                        // and the line is lost.
                        FilesKt.appendText(currentFile, line + '\n', Charsets.UTF_8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public final void createFile(String filePath) {
            ApplicationFlowLogger.currentFile = new File(filePath);
            boolean fileCreated = false;
            // currentFile is replaced even when creation fails, and an IOException returns before
            // any header is written.
            if (!currentFile.exists()) {
                try {
                    fileCreated = currentFile.createNewFile();
                    FileLogger.writer.logDebug("file created is " + fileCreated);
                    FileLogger.writer.logDebug("file exists " + currentFile.exists());
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // The header goes only into a file this call created, so reused existing files are
            // left as they are.
            if (fileCreated && diagramType == DiagramType.MSC_GEN) {
                FileLogger.writer.logInfo("Adding top level items in ApplicationFlowManager");
                this.writeLine(topLevelItems + ";");
            }
        }

        public final void addMessage(String source, String destination, String message, boolean async) {
            if (source == null) {
                Intrinsics.checkNotNullParameter(null, "source");
                throw null;
            }
            if (destination == null) {
                Intrinsics.checkNotNullParameter(null, "destination");
                throw null;
            }
            if (message == null) {
                Intrinsics.checkNotNullParameter(null, "message");
                throw null;
            }
            // The null checks above run first, so null arguments throw even when logging is off.
            // Example with A, B, "hi" and async false: MSC_GEN gives A=>B[label="hi"]; UML gives
            // A->B:hi; MS_GENNY gives A=>B:hi;
            if (ApplicationFlowLogger.diagramType != null) {
                FileLogger.Writer writer = FileLogger.writer;
                StringBuilder logText = (new StringBuilder()).append("addMessage called with")
                        .append("source = [").append(source).append("], ")
                        .append("destination = [").append(destination).append("], ")
                        .append("message = [").append(message).append("], ").append("async = [")
                        .append(async).append("]");
                writer.logInfo(logText.toString());
                final StringBuilder sb7= new StringBuilder();
                sb7.append(source);
                String label = null;
                switch (diagramType) {
                    case MSC_GEN:
                            this.appendArrow(async, sb7);
                            sb7.append(destination);
                            sb7.append("[label=");
                            sb7.append("\"");
                            sb7.append(message);
                            sb7.append("\"];");
                        break;
                    case UML:

                        // UML uses its own arrows rather than appendArrow: "->" when synchronous
                        // and "-->" when async.
                        label = !async ? "->" : "-->";
                        // The Kotlin StringsKt.append extension appends each of its string
                        // arguments in order.
                        StringsKt.append(sb7, label, destination, ":", message);
                        break;
                    case MS_GENNY:

                            this.appendArrow(async, sb7);
                            sb7.append(destination);
                            sb7.append(':');
                            sb7.append(message);
                            sb7.append(";");


                }

                label = sb7.toString();
                this.writeLine(label);

            }
        }

        /**
         * Builds directoryPath + "/ApplicationFlow_" + the formatted current time + ".txt", and
         * throws if directoryPath was never set. The outer StringBuilder only copies the text.
         */
        public final String buildFilePath() {
            StringBuilder builder = new StringBuilder();
            if (directoryPath == null) {
                Intrinsics.throwUninitializedPropertyAccessException("directoryPath");
                throw null;
            } else {
                return (new StringBuilder()).append(builder.append(directoryPath).append("/ApplicationFlow_")
                        .append(ApplicationFlowLogger.dateFormat.format(new Date())).append(".txt").toString()).toString();
            }
        }

        public final void appendArrow(boolean async, StringBuilder sb) {
            // Writes "=>" for synchronous and ">>" for async messages, and is shared by the
            // MSC_GEN and MS_GENNY formats.
            final String s = !async?"=>": ">>";
            sb.append(s);
        }

        public FlowWriter(DefaultConstructorMarker constructorMarker) {
        }
    }
}
