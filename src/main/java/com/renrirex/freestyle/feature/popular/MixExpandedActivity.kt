/*
 * Shows one trending drink mix full screen: its preview image, title, description, up to three
 * flavour images and try, save and share buttons. The drink arrives as a parcelable extra put in
 * by start. onCreate binds the views, routes the button clicks into the view model and subscribes
 * to the view model's streams, which set the save button's look, the buttons' enabled state and
 * the saved popup. A disabled flag, kept by setButtonsEnabled, blocks finish while a request runs,
 * and onStop clears it. Image loads are tagged with the drink name so onDestroy can cancel them,
 * and release drops the view model, scheduler and helpers.
 */
package com.renrirex.freestyle.feature.popular

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.common.view.BlurredProgressBarView
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import unnamed.BaseActivity
import unnamed.DialogHelper
import unnamed.DrinkFavoritesViewModel
import unnamed.DrinkFlavor
import unnamed.FreeFuzeTimer
import unnamed.FreestyleSdkManager
import unnamed.TrendingDrink
import unnamed.DrinkMixMapper
import unnamed.DrinkMixScanActivity
import unnamed.ShareNavigationCallback
import com.renrirex.freestyle.feature.home.MainActivity

class MixExpandedActivity : DrinkMixScanActivity() {

    /**
     * Read from the launching intent at the very start of onCreate; onDestroy and every image tag
     * read it, so it must be set before any of them run.
     */
    lateinit var trendingDrink: TrendingDrink
        private set
    /**
     * Private alias with no storage of its own: reads and writes go to the public
     * freestyleSdkManager field, so nulling it in release clears that field.
     */
    private var component: FreestyleSdkManager? @JvmName("getComponentOrNull") get() = freestyleSdkManager; @JvmName("setComponentOrNull") set(value) { freestyleSdkManager = value }
    /**
     * Must be non-null by the time onCreate subscribes, since every use goes through !!.
     */
    @JvmField var viewModel: DrinkFavoritesViewModel? = null
    /**
     * Alias for dialogHelper, in the same way component aliases freestyleSdkManager.
     */
    private var coordinator: DialogHelper? get() = dialogHelper; set(value) { dialogHelper = value }
    /**
     * Only favoritesObservable is observed on this scheduler; the other streams deliver on
     * whatever thread emits.
     */
    @JvmField var scheduler: Scheduler? = null
    /**
     * Alias for freeFuzeTimer; onTrendingDrinkError takes the toast's context from it, so it must
     * be non-null when that runs.
     */
    private var contextHolder: FreeFuzeTimer? get() = freeFuzeTimer; set(value) { freeFuzeTimer = value }
    val finishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * True while the buttons are disabled; finish checks it and does nothing while it is set.
     */
    private var disabled = false
    @JvmField var freestyleSdkManager: FreestyleSdkManager? = null
    @JvmField var dialogHelper: DialogHelper? = null
    @JvmField var freeFuzeTimer: FreeFuzeTimer? = null

    companion object {
        private const val TRENDING_DRINK_KEY = "trending_drink_key"

        /**
         * Packs the drink under TRENDING_DRINK_KEY, the same key onCreate reads back.
         */
        fun start(context: Context, trendingDrink: TrendingDrink) {
            val intent = Intent(context, MixExpandedActivity::class.java)
            intent.putExtra(TRENDING_DRINK_KEY, trendingDrink)
            context.startActivity(intent)
        }

        private fun disableButtons(expandedActivity: MixExpandedActivity) {
            expandedActivity.setButtonsEnabled(false)
        }

        private fun enableButtons(expandedActivity: MixExpandedActivity) {
            expandedActivity.setButtonsEnabled(true)
        }

        /**
         * Static wrappers let the subscriptions in onCreate call the instance methods through the
         * companion.
         */
        @JvmStatic fun showSaveButton(expandedActivity: MixExpandedActivity) {
            expandedActivity.showSaveButton()
        }

        @JvmStatic fun showSavedButton(expandedActivity: MixExpandedActivity) {
            expandedActivity.showSavedButton()

        }

        /**
         * Slot 1 always loads index 0, so the list must hold at least one entry. For example, two
         * flavours load slots 1 and 2 and hide slot 3, one flavour hides slots 2 and 3, and five
         * flavours load only the first three.
         */
        private fun loadFlavourImages(
                expandedActivity: MixExpandedActivity,
                flavours: List<DrinkFlavor>) {
            expandedActivity.run {
                loadFlavourImage(flavours, 0, findViewById(R.id.activity_mix_expanded_flavour_1))
                when {
                    flavours.size < 3 -> {
                        findViewById<ImageView>(R.id.activity_mix_expanded_flavour_3).visibility =
                                View.GONE
                        when {
                            flavours.size < 2 -> {
                                findViewById<ImageView>(R.id.activity_mix_expanded_flavour_2)
                                        .visibility = View.GONE
                            }
                            else -> {
                                loadFlavourImage(flavours, 1, findViewById(
                                        R.id.activity_mix_expanded_flavour_2))
                            }
                        }
                    }
                    else -> {
                        loadFlavourImage(flavours, 1, findViewById(R.id
                                .activity_mix_expanded_flavour_2))
                        loadFlavourImage(flavours, 2, findViewById(R.id
                                .activity_mix_expanded_flavour_3))
                    }
                }
            }
        }

        /**
         * Re-enables the buttons so finish works again, hides the loading layer and shows an error
         * toast. The flag then picks the save button's state: true shows Save, false shows Saved.
         */
        @JvmStatic fun onTrendingDrinkError(activity: MixExpandedActivity, drinkSaved: Boolean) {
            activity.setButtonsEnabled(true)
            activity.hideLoading()
            Toast.makeText(activity.contextHolder!!.context, R.string.trending_drink_unknown_error,
                    Toast.LENGTH_SHORT).show()
            if (drinkSaved) {
                activity.showSaveButton()
            } else {
                activity.showSavedButton()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_trending_drink_expanded

    /**
     * After this, getComponent throws, because component reads the now-null freestyleSdkManager
     * through !!.
     */
    override fun release() {
        viewModel = null
        component = null
        coordinator = null
        scheduler = null
        contextHolder = null
        super.release()
    }

    override fun getComponent(): FreestyleSdkManager {
        // Throws if freestyleSdkManager has not been set or release has already run.
        return component!!
    }

    override fun showLoading() {
        findViewById<BlurredProgressBarView>(R.id
                .activity_mix_expanded_back_progress_bar_layer).showLoading()
    }

    override fun hideLoading() {
        findViewById<BlurredProgressBarView>(R.id.activity_mix_expanded_back_progress_bar_layer)
                .hideLoading()
    }

    /**
     * The tag is the drink name, an underscore and the index (a drink named Berry gives Berry_0,
     * Berry_1, and so on), matching what onDestroy cancels.
     */
    fun loadFlavourImage(flavours: List<DrinkFlavor>, index: Int, imageView: ImageView) {
        val requestCreator = Picasso.get().load(flavours[index].image)
        requestCreator.tag(trendingDrink.name + '_' + index.toString())
        requestCreator.into(imageView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the lateinit property is already set when the rest of
        // the method and onDestroy read it.
        trendingDrink = intent.getParcelableExtra(TRENDING_DRINK_KEY)
        super.onCreate(savedInstanceState)

        // Enables animation of size changes inside these three groups. Each must already have a
        // LayoutTransition, because the getter returns null when none is set.
        findViewById<ConstraintLayout>(R.id.activity_trending_drink_mix_expanded_root)
                .layoutTransition
                .enableTransitionType(LayoutTransition.CHANGING)
        findViewById<ConstraintLayout>(R.id.activity_mix_expanded_content_container)
                .layoutTransition
                .enableTransitionType(LayoutTransition.CHANGING)
        findViewById<ViewGroup>(R.id.activity_mix_expanded_flavor_buttons)
                .layoutTransition
                .enableTransitionType(LayoutTransition.CHANGING)

        // An empty flavour list has already shown a toast and called finish, so the rest of the
        // setup is skipped.
        if (isDrinkUnavailable(trendingDrink)) {
            return
        }
        val toolbar: Toolbar = findViewById<View>(R.id.activity_mix_expanded_toolbar)
                .findViewById(R.id.toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The preview is loaded only when there is a URL; the postponed enter transition is
        // started from this callback alone.
        if (trendingDrink.previewUrl.isNotEmpty()) {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val requestCreator = Picasso.get().load(trendingDrink.previewUrl)
            requestCreator.tag(trendingDrink.name + '_' + trendingDrink.previewUrl)
            // A height of 0 tells Picasso to keep the aspect ratio: a 1080 px wide screen gets a
            // 1080 px wide image whose height follows the source.
            requestCreator.resize(displayMetrics.widthPixels, 0).into(
                    findViewById<ImageView>(
                            R.id.activity_mix_expanded_preview), object : Callback {
                // Success and failure both start the postponed transition, so a failed image still
                // lets the screen appear.
                override fun onSuccess() {
                    supportStartPostponedEnterTransition()
                }

                override fun onError(e: Exception) {
                    supportStartPostponedEnterTransition()
                }
            })
        }

        // The plural form is chosen from the number of flavours, for example one against several.
        findViewById<TextView>(R.id.activity_mix_expanded_flavours_label).text = resources
                .getQuantityString(R.plurals.trending_drinks_flavour_plurals,
                        trendingDrink.flavours.size)
        findViewById<TextView>(R.id.activity_mix_expanded_title).text =
                trendingDrink.title
        findViewById<TextView>(R.id.activity_mix_expanded_description).text =
                trendingDrink.description

        // These subscriptions go into disposables, so they share its lifetime. A null viewModel
        // makes !! throw here, in onCreate.
        disposables.addAll(
                findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                        .findViewById<Button>(R.id.flavor_try_now_button)
                        .clicks()
                        .subscribe { viewModel!!.onTryNowClicked(trendingDrink) },
                findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                        .findViewById<LinearLayout>(R.id.flavor_save_button)
                        .clicks().subscribe { viewModel!!.onSaveClicked(trendingDrink) },
                findViewById<ImageButton>(R.id.activity_mix_expanded_share_button).clicks()
                        .subscribe { viewModel!!.onShareClicked(trendingDrink) },
                findViewById<View>(R.id.activity_mix_expanded_drink_saved_popup)
                        .findViewById<Button>(R.id.popup_drink_saved_button).clicks()
                        .subscribe { viewModel!!.onSavedPopupClicked() },
                viewModel!!.favoritesObservable.observeOn(scheduler)
                        .subscribe { loadFlavourImages(this, it) },
                viewModel!!.favoriteNotSaved.subscribe { showSaveButton(this) },
                viewModel!!.saveButtonClicks.subscribe { showSavedButton(this) },
                viewModel!!.addToFavoritesObservable.filter { it.isEmpty() }.subscribe { showSavedButton(this) },
                viewModel!!.favoriteToggleChecked.subscribe { enableButtons(this) },
                viewModel!!.favoriteRemoved.subscribe { showSaveButton(this) },
                viewModel!!.favoriteButtonEnabled.subscribe { onTrendingDrinkError(this, it) },
                viewModel!!.snackbarVisibility.subscribe { visible ->
                    findViewById<View>(R.id.activity_mix_expanded_drink_saved_popup).visibility =
                            visible
                })
        // The view model's click streams lead out of this screen: try pours the mix, share
        // offers it to other apps, the saved popup opens the user's mixes.
        disposables.addAll(
                viewModel!!.tryNowClicks.subscribe {
                    // The loading layer stays up until onScanSucceeded hides it.
                    showLoading()
                    startQrScan(DrinkMixMapper.toDrinkMix(it), false)
                },
                viewModel!!.shareClicks.subscribe { ShareNavigationCallback(this, it.name).invoke() },
                viewModel!!.savedPopupClicks.subscribe {
                    // Opens the main screen with the mixes tab selected, then tries to close this
                    // one; finish does nothing if the buttons are disabled at that moment.
                    startActivity(MainActivity.createIntent(this)
                            .putExtra(MainActivity.SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_2_mixes))
                    finish()
                })
    }

    override fun finish() {
        // While the buttons are disabled a request is still running, so the screen stays open
        if (!disabled) {
            // Disabling the buttons first sets disabled, so any later finish call becomes a no-op
            // until onStop or a view model stream re-enables them.
            setButtonsEnabled(false)
            super.finish()
        }
    }

    override fun onStop() {
        // Leaving the foreground clears the disabled flag, so finish is not blocked on return.
        setButtonsEnabled(true)
        super.onStop()
    }

    fun setButtonsEnabled(enabled: Boolean) {
        // Disabled is always the inverse of the enabled state last applied to the three buttons,
        // which are the try now, save and saved popup buttons. The share button is not touched.
        disabled = !enabled
        findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                .findViewById<Button>(R.id.flavor_try_now_button).isEnabled = enabled
        findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                .findViewById<LinearLayout>(R.id.flavor_save_button).isEnabled = enabled
        findViewById<View>(R.id.activity_mix_expanded_drink_saved_popup)
                .findViewById<Button>(R.id.popup_drink_saved_button).isEnabled = enabled
    }

    override fun getLogTag(): String = MixExpandedActivity::class.java.simpleName

    /**
     * The save and saved variants differ only in icon and label; both make the save button
     * visible.
     */
    fun showSaveButton() {
        findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                .findViewById<LinearLayout>(R.id.flavor_save_button).visibility = View.VISIBLE
        findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                .findViewById<ImageView>(R.id.flavor_save_button_icon)
                .setImageResource(R.drawable.ic_heart_small)
        findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                .findViewById<TextView>(R.id.flavor_save_button_text).text = getString(R.string.save)
    }

    fun showSavedButton() {
        findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                .findViewById<LinearLayout>(R.id.flavor_save_button).visibility = View.VISIBLE
        findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                .findViewById<ImageView>(R.id.flavor_save_button_icon)
                .setImageResource(R.drawable.ic_heart_small_filled)
        findViewById<View>(R.id.activity_mix_expanded_flavor_buttons)
                .findViewById<TextView>(R.id.flavor_save_button_text).text = getString(R.string.saved)
    }

    override fun onDestroy() {
        // Cancels the same tags used when loading: one for the preview and one per flavour index.
        // The flavour loop covers every index of the drink's list, even those beyond the three
        // slots.
        Picasso.get().cancelTag(trendingDrink.name + '_' + trendingDrink.previewUrl)
        for ((index, _) in trendingDrink.flavours.withIndex()) {
            Picasso.get().cancelTag(trendingDrink.name + '_' + index.toString())
        }
        super.onDestroy()
    }
    /**
     * A drink none of whose flavours the machines know cannot be shown: the screen says so and
     * closes.
     */
    fun isDrinkUnavailable(drink: TrendingDrink): Boolean {
        // Only an empty flavour list counts as unavailable; any non-empty list passes.
        if (drink.flavours.isNotEmpty()) {
            return false
        }
        Toast.makeText(this, R.string.trending_drink_unknown_error, Toast.LENGTH_SHORT).show()
        // The disabled flag is still false during onCreate, so this finish goes through.
        finish()
        return true
    }

    override fun onScanSucceeded() {
        // Ends the loading layer shown when try now started the scan.
        hideLoading()
    }
}
