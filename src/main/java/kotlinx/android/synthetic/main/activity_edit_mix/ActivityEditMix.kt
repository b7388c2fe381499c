/*
 * Typed accessors for the edit-mix screen's views, written as extension properties on Activity so
 * that any activity can read them. Each getter calls findViewById with its id on every read, and
 * nothing is cached. A read finds a view only once that activity's content view holds the layout.
 */
package kotlinx.android.synthetic.main.activity_edit_mix

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.renrirex.freestyle.common.view.BlurredProgressBarView
import com.cocacola.droid.pushplay.R

/**
 * The views of layout activity_edit_mix, as the removed Kotlin Android Extensions plugin generated them:
 * one property per view id, looked up in the activity's content view.
 */
val Activity.edit_mix_edit_button: EditText
    get() = findViewById(R.id.edit_mix_edit_button)

/**
 * The three flavor images have separate ids and are looked up one by one.
 */
val Activity.activity_edit_mix_flavor_1: ImageView
    get() = findViewById(R.id.activity_edit_mix_flavor_1)

val Activity.activity_edit_mix_flavor_2: ImageView
    get() = findViewById(R.id.activity_edit_mix_flavor_2)

val Activity.activity_edit_mix_flavor_3: ImageView
    get() = findViewById(R.id.activity_edit_mix_flavor_3)

val Activity.activity_edit_mix_delete: View
    get() = findViewById(R.id.activity_edit_mix_delete)

val Activity.edit_mix_back_button: View
    get() = findViewById(R.id.edit_mix_back_button)

val Activity.edit_mix_back_progress_bar_layer: BlurredProgressBarView
    get() = findViewById(R.id.edit_mix_back_progress_bar_layer)
