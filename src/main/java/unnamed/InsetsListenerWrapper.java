package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import android.view.View;

public class InsetsListenerWrapper implements OnApplyWindowInsetsListener {
    public final AppCompatDelegateImpl handler;

    public InsetsListenerWrapper(AppCompatDelegateImpl handler) {
        this.handler = handler;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Lets the handler adjust the top inset before the view sees it.
        int topInset = insets.getSystemWindowInsetTop();
        int adjustedTopInset = handler.updateStatusGuard(topInset);

        // If the adjusted top inset differs from the given one we construct a new copy
        // of the insets with the new top inset, and return that instead.
        if (topInset != adjustedTopInset) {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), adjustedTopInset,
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }

        // The view always gets default handling, with the adjusted insets when they changed.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
