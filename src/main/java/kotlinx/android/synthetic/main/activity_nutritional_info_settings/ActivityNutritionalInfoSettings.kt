package kotlinx.android.synthetic.main.activity_nutritional_info_settings

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cocacola.droid.pushplay.R

// The views of layout activity_nutritional_info_settings, looked up by id on the activity.

val Activity.activity_nutritional_info_settings_toolbar: Toolbar
    get() = findViewById(R.id.activity_nutritional_info_settings_toolbar)

val Activity.activity_nutritional_info_booklet_settings_link: TextView
    get() = findViewById(R.id.activity_nutritional_info_booklet_settings_link)

val Activity.activity_nutritional_info_settings_content: TextView
    get() = findViewById(R.id.activity_nutritional_info_settings_content)
