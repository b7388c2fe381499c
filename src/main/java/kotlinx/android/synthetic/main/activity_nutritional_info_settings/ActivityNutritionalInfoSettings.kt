/*
 * Typed accessors for the nutritional-info settings screen's toolbar and two text views, written
 * as extension properties on Activity. Each read runs findViewById again on the activity's content
 * view, so a view is found only after that layout is set. No lookup is cached.
 */
package kotlinx.android.synthetic.main.activity_nutritional_info_settings

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cocacola.droid.pushplay.R

/**
 * The views of layout activity_nutritional_info_settings, as the removed Kotlin Android Extensions plugin generated them:
 * one property per view id, looked up in the activity's content view.
 */
val Activity.activity_nutritional_info_settings_toolbar: Toolbar
    get() = findViewById(R.id.activity_nutritional_info_settings_toolbar)

val Activity.activity_nutritional_info_booklet_settings_link: TextView
    get() = findViewById(R.id.activity_nutritional_info_booklet_settings_link)

val Activity.activity_nutritional_info_settings_content: TextView
    get() = findViewById(R.id.activity_nutritional_info_settings_content)
