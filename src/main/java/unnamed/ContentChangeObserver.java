/*
 * Forwards every content change notification to the loader's invalidate method, whatever the
 * selfChange flag says, so any change marks the loaded configuration stale.
 */
package unnamed;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {
    public final ConfigurationContentLoader callback;

    @Override
    public final void onChange(boolean selfChange) {
        this.callback.invalidate();
    }

    public ContentChangeObserver(ConfigurationContentLoader callback) {
        super(null);
        this.callback = callback;
    }
}
