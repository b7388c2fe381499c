/*
 * Activity for one promo drink passed in the intent: onCreate fills the toolbar, background,
 * preview image and footer fragment from it, then subscribes to the view model's streams. Three
 * flags, loading, codeShown and mixSaved, hold the screen state, and updateViews turns them into
 * visibility and enabled states, so each change to them must be followed by an updateViews call.
 * The companion's beforeLoading and afterLoading are how the consumer classes lock and unlock the
 * controls around a claim or a save. Picasso loads are tagged per drink so onDestroy can cancel
 * the one still running.
 */
package com.renrirex.freestyle.feature.promo

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cocacola.droid.pushplay.R
import com.jakewharton.rxbinding3.view.clicks
import com.renrirex.freestyle.common.view.BlurredProgressBarView
import com.renrirex.freestyle.feature.home.MainActivity
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import unnamed.BaseActivity
import unnamed.DrinkMixMapper
import unnamed.DrinkMixViewModel
import unnamed.FreeFuzeConsumer
import unnamed.FreeFuzeFragment
import unnamed.FreeFuzeTimer
import unnamed.SaveMixCheckConsumer
import unnamed.TrendingDrink

/**
 * The free promo drink: the drink of the popular_mix extra, a button that claims a code from the
 * promo pool and shows it as a QR code, a toggle that saves the mix, and the nutritional footer.
 * The states (loading, code shown, saved, no internet, codes drained) come from the view model
 * through FreeFuzeConsumer and SaveMixCheckConsumer.
 */
class FreeFuzeActivity : BaseActivity() {

    @JvmField
    var viewModel: DrinkMixViewModel? = null

    @JvmField
    var freeFuzeTimer: FreeFuzeTimer? = null

    /**
     * True between beforeLoading and afterLoading; it disables both buttons.
     */
    private var loading = false
    /**
     * Once true it is never set back, so the activate button stays hidden for the life of this
     * activity.
     */
    private var codeShown = false
    private var mixSaved = false

    /**
     * The saved-mix confirmation FreeFuzeConsumer runs after a save.
     */
    val currentMachineId: FreeFuzeTimer?
        get() = freeFuzeTimer

    override fun getLayoutId(): Int = R.layout.activity_free_fuze

    override fun getLogTag(): String = FreeFuzeActivity::class.java.simpleName

    /**
     * The promo drink; start() always puts it.
     */
    fun currentDrinkMix(): TrendingDrink = intent.getParcelableExtra(POPULAR_MIX_KEY)!!

    /**
     * Clicks on the activate button. Deferred: the view model is built at injection, before the
     * layout exists.
     */
    fun feedEvents(): Observable<Unit> =
        Observable.defer { findCachedViewById(R.id.free_fuze_activate_button).clicks() }

    fun isMixSaved(): Boolean = mixSaved

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! in currentDrinkMix makes a start without the extra fail here, before any view is
        // touched.
        val drink = currentDrinkMix()

        findCachedViewById(R.id.free_fuze_toolbar).let { it as Toolbar }.apply {
            title = drink.name
            setNavigationOnClickListener { finish() }
        }
        findCachedViewById(R.id.free_fuze_find_your_freestyle).setOnClickListener { MainActivity.start(this) }
        findCachedViewById(R.id.free_fuze_bg).setBackgroundColor(drink.pourGradientStart)
        // An empty URL loads nothing, leaving the preview as the layout has it.
        if (drink.previewUrl.isNotEmpty()) {
            Picasso.get().load(drink.previewUrl).tag(previewTag(drink))
                .into(findCachedViewById(R.id.free_fuze_preview) as ImageView)
        }
        // On recreation the fragment manager restores the footer, so adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.free_fuze_footer, FreeFuzeFragment.newInstance(DrinkMixMapper.toDrinkMix(drink)))
                .commit()
        }
        updateViews()

        // Copied to a local so the smart cast holds for the subscriptions below.
        val model = viewModel
        if (model == null) {
            Log.w(logTag, "no view model injected: the promo code can't be claimed")
            return
        }
        // Every stream is observed on the main thread because each handler touches views.
        val main = AndroidSchedulers.mainThread()
        disposables.addAll(
            model.mixActivated.observeOn(main).subscribe(FreeFuzeConsumer<Any>(0, this)),
            // Save results: a save that came back with a name (or a one-flavour drink's flavour
            // id) marks the mix saved; one with neither failed, so the loading ends unsaved.
            model.savedMixes.observeOn(main).subscribe { result ->
                if (!result.first.isEmpty() && result.second) {
                    // Only the flag is set here; the toggle is disabled the next time updateViews
                    // runs.
                    mixSaved = true
                } else if (result.first.isEmpty() && result.second) {
                    afterLoading(this)
                    updateViews()
                }
            },
            model.mixNotSaved.observeOn(main).subscribe(FreeFuzeConsumer<Any>(1, this)),
            model.mixSavedEmpty.observeOn(main).subscribe(FreeFuzeConsumer<Any>(2, this)),
            model.viewVisibility.observeOn(main).subscribe {
                // The stream's values are used directly as View visibility constants.
                findCachedViewById(R.id.free_fuze_drink_saved_popup).visibility = it
            },
            // A drink saved before opens with the toggle locked, as after a save here.
            model.userSavedMix.observeOn(main).doOnNext { mixSaved = it; updateViews() }
                .subscribe(SaveMixCheckConsumer(this)),
            model.qrCodeBitmap.observeOn(main).subscribe(Consumer { showCode(it) }),
            model.codeActivationEmpty.observeOn(main).subscribe(FreeFuzeConsumer<Any>(3, this)),
            model.codeActivationNotEmpty.observeOn(main).subscribe(FreeFuzeConsumer<Any>(4, this))
        )
    }

    private fun showCode(code: Bitmap) {
        (findCachedViewById(R.id.free_fuze_barcode) as ImageView).setImageBitmap(code)
        // Set before afterLoading and updateViews, so the redraw hides the activate content and
        // shows the code with the activated texts.
        codeShown = true
        afterLoading(this)
        updateViews()
    }

    /**
     * Shows the views of the current state: the activate button until a code is shown, then the
     * code; the save toggle only while it can still save.
     */
    fun updateViews() {
        findCachedViewById(R.id.free_fuze_preactivation_content).visibility =
            if (codeShown) View.GONE else View.VISIBLE
        findCachedViewById(R.id.free_fuze_barcode).visibility =
            if (codeShown) View.VISIBLE else View.GONE
        // The save toggle needs both loading over and the mix unsaved; for example, loading false
        // with mixSaved true still leaves it disabled.
        findCachedViewById(R.id.free_fuze_activate_button).isEnabled = !loading
        findCachedViewById(R.id.free_fuze_save_mix).isEnabled = !loading && !mixSaved
        if (codeShown) {
            (findCachedViewById(R.id.free_fuze_title) as TextView).setText(R.string.free_fuze_activated_title)
            (findCachedViewById(R.id.free_fuze_subtitle) as TextView).setText(R.string.free_fuze_activated_subtitle)
        }
    }

    override fun showLoading() {
        (findCachedViewById(R.id.free_fuze_progress_bar_layer) as BlurredProgressBarView).showLoading()
    }

    override fun hideLoading() {
        (findCachedViewById(R.id.free_fuze_progress_bar_layer) as BlurredProgressBarView).hideLoading()
    }

    override fun release() {
        viewModel = null
        freeFuzeTimer = null
        super.release()
    }

    override fun onDestroy() {
        // Read without !!, so destroying an activity started without the extra does not throw.
        val drink: TrendingDrink? = intent.getParcelableExtra(POPULAR_MIX_KEY)
        if (drink != null && drink.previewUrl.isNotEmpty()) {
            Picasso.get().cancelTag(previewTag(drink))
        }
        super.onDestroy()
    }

    /**
     * Drink id plus URL, so screens for different drinks don't cancel each other's load.
     */
    private fun previewTag(drink: TrendingDrink) = "${drink.drinkId}_${drink.previewUrl}"

    companion object {

        const val POPULAR_MIX_KEY = "popular_mix"

        @JvmStatic
        fun start(context: Context, drink: TrendingDrink) {
            context.startActivity(Intent(context, FreeFuzeActivity::class.java).putExtra(POPULAR_MIX_KEY, drink))
        }

        /**
         * Locks the controls while a claim or a save runs.
         */
        @JvmStatic
        fun beforeLoading(activity: FreeFuzeActivity) {
            // Only locks the controls; the loading layer itself is not shown here.
            activity.loading = true
            activity.updateViews()
        }

        @JvmStatic
        fun afterLoading(activity: FreeFuzeActivity) {
            // Hides the layer but doesn't redraw, so callers follow it with updateViews to enable
            // the buttons again.
            activity.loading = false
            activity.hideLoading()
        }
    }
}
