/*
 * Every click, from whatever view, calls onBackPressed on the activity given at construction,
 * which this listener keeps for its lifetime.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation (back arrow) of a screen: goes back as the system back button does.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;

    public NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
