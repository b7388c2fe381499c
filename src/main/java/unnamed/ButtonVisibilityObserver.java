/*
 * Applies visibility values from a stream to two controls on a MixFlavorsFragment. The type given
 * at construction picks the controls: 0 updates the add button and its label, and 1 updates the
 * done button and its label.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ButtonVisibilityObserver<T> implements Consumer {
        public final int type;
        public final Object fragment;

        public ButtonVisibilityObserver(int type, Object fragment) {
            this.type = type;
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            // The emitted Integer goes unchanged to setVisibility on both controls, so it must be
            // one of the View visibility constants, such as View.GONE.
            switch (this.type) {
                case 0: {
                    Integer it = (Integer) obj;
                    FloatingActionButton addButton = (FloatingActionButton) ((MixFlavorsFragment) this.fragment).getCachedView(ViewIds2.mix_flavors_add);
                    Intrinsics.checkNotNullExpressionValue(addButton,  "mix_flavors_add");
                    Intrinsics.checkNotNullParameter(it,  "it");
                    addButton.setVisibility(it);
                    TextView addLabel = (TextView) ((MixFlavorsFragment) this.fragment).getCachedView(ViewIds2.mix_flavours_add_label);
                    Intrinsics.checkNotNullExpressionValue(addLabel,  "mix_flavours_add_label");
                    addLabel.setVisibility(it);
                    break;
                }
                // This branch takes the same value and applies it to the done button and then to
                // its finish label.
                case 1: {
                    Integer it = (Integer) obj;
                    FloatingActionButton doneButton = (FloatingActionButton) ((MixFlavorsFragment) this.fragment).getCachedView(ViewIds2.mix_flavors_done);
                    Intrinsics.checkNotNullParameter(it,  "it");
                    doneButton.setVisibility(it);
                    TextView finishLabel = (TextView) ((MixFlavorsFragment) this.fragment).getCachedView(ViewIds2.mix_flavours_finish_label);
                    Intrinsics.checkNotNullExpressionValue(finishLabel,  "mix_flavours_finish_label");
                    finishLabel.setVisibility(it);
                    break;
                }
                default:
                    // Any type other than 0 or 1 throws a NullPointerException on the first item,
                    // because throw null raises one.
                    throw null;
            }
        }
    }
