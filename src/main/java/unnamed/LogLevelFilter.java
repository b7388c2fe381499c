/*
 * Lets a message through when its level is at least minLevel (default 4, Log.INFO) or when
 * Log.isLoggable allows that tag and level.
 */
package unnamed;

import android.util.Log;

public class LogLevelFilter {
    public int minLevel = 4;

    public LogLevelFilter() {
    }

    public LogLevelFilter(int level) {
        this.minLevel = level;
    }

    public boolean shouldLog(String tag, int messageLevel) {
        return this.minLevel <= messageLevel || Log.isLoggable(tag, messageLevel);
    }
}
