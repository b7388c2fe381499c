/*
 * Shows an onboarding screen with two collapsible HTML sections, terms and privacy policy, plus an
 * accept button whose color, enabled state and loading overlay follow streams from the injected
 * view model. onCreate binds those streams and the two header clicks, then loads both sections'
 * HTML. When the view model emits a navigation event, home opens, with the drink id if this screen
 * was launched with one, and this activity finishes. A section counts as expanded when its height
 * is WRAP_CONTENT and collapsed at 0, and expanding either one through its toggle collapses the
 * other.
 */
package com.renrirex.freestyle.feature.onboarding

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.asksira.webviewsuite.WebViewSuite
import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.common.view.BlurredProgressBarView
import com.renrirex.freestyle.feature.home.MainActivity
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.PrivacyPolicyProvider
import unnamed.TermsAcceptViewModel
import com.jakewharton.rxbinding3.view.clicks

class TermsAndConditionsActivity : BaseActivity() {

    @Inject
    @JvmField
    var privacyPolicy: PrivacyPolicyProvider? = null

    @Inject
    @JvmField
    var viewModel: TermsAcceptViewModel? = null

    /**
     * Set true when the view model reports loading has started and cleared only in onStop;
     * loadingFinished hides the overlay but leaves this flag set.
     */
    var loading: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_onboarding_terms_and_conditions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turning on CHANGING makes the content animate when a section's height switches between 0
        // and WRAP_CONTENT.
        findViewById<ConstraintLayout>(R.id.activity_onboarding_terms_and_conditions_scroll_content)
            .layoutTransition
            .enableTransitionType(LayoutTransition.CHANGING)

        // Every subscription goes into the disposables held by the base class, including the click
        // streams, so none is kept in a separate field.
        disposables.addAll(
                viewModel!!.loading.subscribe {
                    findViewById<BlurredProgressBarView>(R.id.activity_onboarding_terms_and_conditions_progress_bar_layer)
                            .showLoading()
                    this@TermsAndConditionsActivity.loading = true
                },
                viewModel!!.loadingFinished.subscribe {
                    findViewById<BlurredProgressBarView>(R.id.activity_onboarding_terms_and_conditions_progress_bar_layer)
                            .hideLoading()
                },
                viewModel!!.navigationEvent.subscribe {
                    // Launches through startWithFreeFuzeDrink or startWithDeepLink carry this
                    // extra, and plain start does not, so the extra alone picks which home entry
                    // to use.
                    if (intent.hasExtra(FREE_FUZE_DRINK_ID_KEY)) {
                        MainActivity.startForFreeFuzeMix(this@TermsAndConditionsActivity,
                                intent.getStringExtra(FREE_FUZE_DRINK_ID_KEY)!!)
                    } else {
                        MainActivity.startWithOptions(this@TermsAndConditionsActivity,
                                false, true)
                    }
                    // Home replaces the terms: Back from home leaves the app.
                    finish()
                },
                viewModel!!.textColor.subscribe { color ->
                    findViewById<TextView>(R.id.activity_onboarding_terms_and_conditions_accept)
                            .setTextColor(getColor(color))
                },
                viewModel!!.buttonEnabled.subscribe { enabled ->
                    findViewById<TextView>(R.id.activity_onboarding_terms_and_conditions_accept).isEnabled =
                            enabled
                },
                findViewById<TextView>(R.id.activity_onboarding_terms_and_conditions_name).clicks()
                        .subscribe { toggleTerms() },
                findViewById<TextView>(R.id.activity_onboarding_privacy_policy_name).clicks()
                        .subscribe { togglePrivacyPolicy() }
        )

        // Both sections are given HTML strings directly, not URLs, decoded as UTF-8.
        findViewById<WebViewSuite>(R.id.activity_onboarding_terms_and_conditions_content).startLoadData(viewModel!!.termsContent.get(), "text/html",
                "utf-8")
        findViewById<WebViewSuite>(R.id.activity_onboarding_privacy_policy_content).startLoadData(privacyPolicy!!.loadContent(this),
                "text/html", "utf-8")
    }

    /**
     * onCreate dereferences both fields with !!, so this must not run before onCreate has finished
     * using them.
     */
    override fun release() {
        viewModel = null
        privacyPolicy = null
    }

    // Expands or collapses the terms section; expanding it collapses an expanded privacy policy section.
    fun toggleTerms() {
        val chevronUpDrawable = getDrawable(R.drawable.ic_chevron_up_red)
        val chevronDownDrawable = getDrawable(R.drawable.ic_chevron_down_red)
        val webView =
            findViewById<WebViewSuite>(R.id.activity_onboarding_terms_and_conditions_content)
        // The chevron is chosen from the height before the toggle, so an expanded section gets the
        // down chevron as it collapses.
        val drawable =
            if (webView.layoutParams.height == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                chevronDownDrawable
            } else {
                chevronUpDrawable
            }

        findViewById<TextView>(R.id.activity_onboarding_terms_and_conditions_name)
            .setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        // The params are changed and then set back on the view so the new height is laid out.
        val layoutParams = webView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height =
            if (layoutParams.height == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                0
            } else {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        webView.layoutParams = layoutParams

        // Reads the height just written. The other section is toggled only when this one is now
        // expanded and the other is too. Example: terms at WRAP_CONTENT and privacy at 0; tapping
        // the terms header sets terms to 0 and nothing else runs.
        if (webView.layoutParams.height == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
            val view = findViewById<WebViewSuite>(R.id.activity_onboarding_privacy_policy_content)
            if (view.layoutParams.height == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                togglePrivacyPolicy()
            }
        }
    }

    // Expands or collapses the privacy policy section; expanding it scrolls to it and collapses an expanded terms section.
    fun togglePrivacyPolicy() {
        val chevronUpDrawable = getDrawable(R.drawable.ic_chevron_up_red)
        val chevronDownDrawable = getDrawable(R.drawable.ic_chevron_down_red)
        val webView =
            findViewById<WebViewSuite>(R.id.activity_onboarding_privacy_policy_content)
        val drawable =
            if (webView.layoutParams.height == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                chevronDownDrawable
            } else {
                chevronUpDrawable
            }

        findViewById<TextView>(R.id.activity_onboarding_privacy_policy_name)
            .setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        val layoutParams = webView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height =
            if (layoutParams.height == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                0
            } else {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        webView.layoutParams = layoutParams

        // Example: terms at WRAP_CONTENT and privacy at 0; a privacy tap sets privacy to
        // WRAP_CONTENT, scrolls to its header, then calls toggleTerms, which sets terms to 0 and,
        // finding itself collapsed, does not call back here, so the recursion ends.
        if (webView.layoutParams.height == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
            // Passing the header as both child and focused view asks the scroll view to bring that
            // header into view.
            findViewById<ScrollView>(R.id.activity_onboarding_scrollView)
                .requestChildFocus(
                    findViewById(R.id.activity_onboarding_privacy_policy_name),
                    findViewById(R.id.activity_onboarding_privacy_policy_name)
                )

            val webTermsView =
                findViewById<WebViewSuite>(R.id.activity_onboarding_terms_and_conditions_content)
            if (webTermsView.layoutParams.height == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                toggleTerms()
            }
        }
    }

    override fun onStop() {
        // Cleared before the base class handles the stop.
        loading = false
        super.onStop()
    }

    companion object {
        private const val FREE_FUZE_DRINK_ID_KEY: String = "free_fuze_drink_id"

        /**
         * No drink extra is added, so a later navigation event goes to home through
         * startWithOptions.
         */
        fun start(context: Context) = context.startActivity(
                Intent(context, TermsAndConditionsActivity::class.java))

        fun startWithFreeFuzeDrink(context: Context, freeFuzeDrinkId: String) =
            context.startActivity(
                    Intent(context, TermsAndConditionsActivity::class.java).apply {
                        putExtra(
                                FREE_FUZE_DRINK_ID_KEY, freeFuzeDrinkId)
                    })

        /**
         * The names the splash router launches this screen by: the static field `companion` and
         * the drink-id launch under the name startWithDeepLink.
         */
        @JvmField
        val companion: Companion = this

        /**
         * Same intent as startWithFreeFuzeDrink, under the name the splash router calls.
         */
        fun startWithDeepLink(context: Context, freeFuzeDrinkId: String) =
            startWithFreeFuzeDrink(context, freeFuzeDrinkId)
    }
}
