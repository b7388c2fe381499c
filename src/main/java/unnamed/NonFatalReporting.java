/*
 * One method; each implementation decides where a message goes.
 */
package unnamed;

/**
 * Where view models and repositories send messages about problems (and timings) that do not stop
 * the app.
 */
public interface NonFatalReporting {
    void log(String message);
}
