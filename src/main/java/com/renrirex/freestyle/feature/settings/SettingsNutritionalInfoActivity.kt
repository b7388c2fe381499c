/*
 * Shows the nutritional-information settings screen: onCreate points the toolbar's back icon at
 * onBackPressed, then rebuilds the booklet link's text so that every URLSpan becomes a
 * NoUnderlineUrlSpan with the same URL and range. The links stay clickable but are not underlined,
 * and the content text gets a long-press touch handler.
 */
package com.renrirex.freestyle.feature.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import com.cocacola.droid.pushplay.R
import kotlinx.android.synthetic.main.activity_nutritional_info_settings.*
import unnamed.BaseActivity
import unnamed.ExpandableTextViewOnLongPressTouchHandler

class SettingsNutritionalInfoActivity : BaseActivity() {
    val layoutResId: Int
        get() = R.layout.activity_nutritional_info_settings
    override fun getLayoutId(): Int = layoutResId

    /**
     * Lets super apply the usual link styling, then turns the underline off; a click still opens
     * the same URL.
     */
    class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(activity_nutritional_info_settings_toolbar)
        activity_nutritional_info_settings_toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        activity_nutritional_info_settings_toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // One bar: the toolbar shows no action bar title beside the screen's own.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // hack to remove formatting the URL
        activity_nutritional_info_booklet_settings_link.movementMethod = LinkMovementMethod.getInstance()
        // The cast holds because setting a movement method first makes TextView keep its text as
        // Spannable, so swapping these two steps can make it fail.
        val css  = activity_nutritional_info_booklet_settings_link.text as Spannable
        // Each span is removed and a replacement is set over the same start and end, so the link
        // text and its target do not change.
        for (span in css.getSpans(0, css.length, URLSpan::class.java)) {
            val start = css.getSpanStart(span)
            val end = css.getSpanEnd(span)
            css.removeSpan(span)
            val urlSpanWithoutUnderline = NoUnderlineUrlSpan(span.url)
            css.setSpan(urlSpanWithoutUnderline, start, end, 0)
        }
        activity_nutritional_info_booklet_settings_link.text = css
        // A transparent highlight hides the tint that TextView draws over a link while it is
        // pressed.
        activity_nutritional_info_booklet_settings_link.highlightColor = Color.TRANSPARENT

        for (textView in arrayOf(
            activity_nutritional_info_settings_content
        )) {
            textView.movementMethod = ExpandableTextViewOnLongPressTouchHandler()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SettingsNutritionalInfoActivity::class.java)
            context.startActivity(intent)
        }
    }


}
