/*
 * Typed accessors for the saved-mix edit screen's views, written as extension properties on
 * Activity. Every read repeats the findViewById lookup, and nothing is kept between reads. A view
 * is found only after the activity's content view holds the layout.
 */
package kotlinx.android.synthetic.main.activity_edit_saved_mix

import android.app.Activity
import android.widget.EditText
import com.renrirex.freestyle.common.view.BlurredProgressBarView
import com.renrirex.freestyle.common.view.TintableGradientView
import com.cocacola.droid.pushplay.R

/**
 * The views of layout activity_edit_saved_mix, as the removed Kotlin Android Extensions plugin generated them:
 * one property per view id, looked up in the activity's content view.
 */
val Activity.activity_edit_saved_mix_bg_bottom: TintableGradientView
    get() = findViewById(R.id.activity_edit_saved_mix_bg_bottom)

val Activity.edit_saved_mix_edit_button: EditText
    get() = findViewById(R.id.edit_saved_mix_edit_button)

val Activity.edit_saved_mix_back_progress_bar_layer: BlurredProgressBarView
    get() = findViewById(R.id.edit_saved_mix_back_progress_bar_layer)
