/*
 * Shows a pour screen for one trending drink passed in through the launch intent. onCreate styles
 * the toolbar, preview image, background and spinner from the drink, then subscribes listener
 * objects to presenter streams and button clicks, keeping them in disposables. Setup stops early
 * when the drink has no flavours. A single controlsLocked flag, kept in step by
 * setControlsEnabled, disables the save, pour, find and popup buttons and turns finish into a
 * no-op while set. Pouring shows the loading layer and starts a scan, and a successful scan, a
 * dialog action or onStop hides it and unlocks the controls.
 */
package com.renrirex.freestyle.feature.popular

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.common.view.BlurredProgressBarView
import com.renrirex.freestyle.common.view.TintableGradientView
import unnamed.BaseActivity
import unnamed.DrinkMixPresenter
import unnamed.FreeFuzeTimer
import unnamed.FreestyleSdkManager
import unnamed.Helpers
import unnamed.TrendingDrink
import unnamed.DrinkMix
import unnamed.DrinkMixScanActivity
import unnamed.PourNowCallback
import unnamed.DialogHelper
import unnamed.PourNowSaveMixConsumer
import unnamed.ProgressVisibilityConsumer
import unnamed.ShareClickListener
import unnamed.ShowLogoConsumer
import unnamed.ActionClickListener
import unnamed.NavigationClickListener
import unnamed.PreviewLoadCallback
import com.squareup.picasso.Picasso
import com.jakewharton.rxbinding3.view.clicks

class PourNowActivity : DrinkMixScanActivity() {

  /**
   * Assigned first thing in onCreate. onDestroy and getTrendingDrink read it, so both rely on
   * onCreate having reached that line.
   */
  private lateinit var trendingDrink: TrendingDrink
  @JvmField var freestyleSdkManager: FreestyleSdkManager? = null
  /**
   * Alias for freestyleSdkManager. The JVM accessor names are changed so they do not clash with
   * the getComponent override below.
   */
  var component: FreestyleSdkManager? @JvmName("getComponentOrNull") get() = freestyleSdkManager; @JvmName("setComponentOrNull") set(value) { freestyleSdkManager = value }
  @JvmField var dialogHelper: DialogHelper? = null
  /**
   * Aliases for dialogHelper and freeFuzeTimer. release clears the fields through these
   * properties.
   */
  var presenter: DialogHelper? get() = dialogHelper; set(value) { dialogHelper = value }
  @JvmField var freeFuzeTimer: FreeFuzeTimer? = null
  var adapter: FreeFuzeTimer? get() = freeFuzeTimer; set(value) { freeFuzeTimer = value }

  /**
   * Must be non-null before onCreate reaches the subscriptions, which dereference it with !!.
   * release sets it back to null.
   */
  @JvmField
  var viewModel: DrinkMixPresenter? = null

  /**
   * True whenever setControlsEnabled(false) ran last. While it is true, finish does nothing.
   */
  private var controlsLocked = false

  override fun getLayoutId(): Int = R.layout.activity_trending_drink_pour_now

  override fun onCreate(savedInstanceState: Bundle?) {

    // Read before super.onCreate, so the field is set before the base setup runs. A missing extra
    // throws a NullPointerException here.
    trendingDrink = intent.getParcelableExtra(TRENDING_DRINK_KEY)!!
    super.onCreate(savedInstanceState)

    // enable animation on root layout
    findViewById<ConstraintLayout>(R.id.trending_drink_pour_now_root).layoutTransition.enableTransitionType(
      LayoutTransition.CHANGING
    )
    // Both containers need a LayoutTransition from the layout; if either has none, this call
    // throws.
    findViewById<ConstraintLayout>(R.id.trending_drink_pour_now_content_container).layoutTransition.enableTransitionType(
      LayoutTransition.CHANGING
    )

    // Placed after the transitions, so an early return skips the toolbar, images and all
    // subscriptions. shouldSkipSetup has already asked the activity to finish.
    if (shouldSkipSetup(trendingDrink)) return

    // setup toolbar
    findViewById<View>(R.id.trending_drink_pour_now_toolbar)
      .findViewById<Toolbar>(R.id.toolbar)
      .apply {
        setBackgroundColor(ContextCompat.getColor(this@PourNowActivity, android.R.color.transparent))
        setSupportActionBar(this)
        setNavigationIcon(R.drawable.ic_back_white)
        setNavigationOnClickListener(NavigationClickListener(this@PourNowActivity))
        // The navigation listener handles the back icon, so the action bar's own up arrow is
        // turned off.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
      }

    // setup preview image
    if (trendingDrink.pourUrl.isNotEmpty()) {
      val displayMetrics = DisplayMetrics()
      windowManager.defaultDisplay.getMetrics(displayMetrics)
      with(Picasso.get().load(trendingDrink.pourUrl)) {
        // The same tag string is rebuilt in onDestroy to cancel the request, so the two must stay
        // identical.
        tag("${trendingDrink.name}_${trendingDrink.pourUrl}")
        // A height of 0 keeps the aspect ratio. For example, an 800x600 image on a 1080-pixel-wide
        // screen loads at 1080x810.
        resize(displayMetrics.widthPixels, 0)
        into(findViewById<ImageView>(R.id.trending_drink_pour_now_preview), PreviewLoadCallback(this@PourNowActivity))
      }
    }

    // setup background
    if (trendingDrink.pourGradientEnd != null) {
      findViewById<TintableGradientView>(R.id.trending_drink_pour_now_bg).setTintColor(
        ContextCompat.getColor(
          this,
          R.color.white
        )
      )
      val gd = ContextCompat.getDrawable(this, R.drawable.white_to_transparent_white_gradient)
        as GradientDrawable
      // Replaces the drawable's colors so the gradient runs from pourGradientEnd to
      // pourGradientStart, over a white tint.
      gd.colors = intArrayOf(trendingDrink.pourGradientEnd!!, trendingDrink.pourGradientStart)
      findViewById<TintableGradientView>(R.id.trending_drink_pour_now_bg).setGradientDrawable(
        gd
      )
    } else {
      // Without an end color, a plain rectangle is tinted with the start color instead.
      findViewById<TintableGradientView>(R.id.trending_drink_pour_now_bg).setGradientDrawable(
        ContextCompat.getDrawable(this, R.drawable.white_rectangle)!!
      )
      findViewById<TintableGradientView>(R.id.trending_drink_pour_now_bg).setTintColor(trendingDrink.pourGradientStart)
    }

    // tint loading spinner
    findViewById<ContentLoadingProgressBar>(R.id.trending_drink_pour_now_preview_progress_bar)
      .apply {
        // mutate gives this spinner its own drawable state, so the color filter does not reach
        // other views that share the drawable.
        val drawable = indeterminateDrawable.mutate()
        drawable.setColorFilter(
          Helpers.adjustColor(trendingDrink.pourGradientStart),
          PorterDuff.Mode.SRC_IN
        )
        indeterminateDrawable = drawable
      }

    // "Find Your Freestyle" button and text
    val findYourFreestyleView = findViewById<View>(R.id.trending_drink_pour_now_find_your_freestyle)
    val redColor = ContextCompat.getColor(this, R.color.cola_red)
    findViewById<ImageView>(R.id.find_your_freestyle_icon)
      .apply {
        imageTintList = ColorStateList.valueOf(redColor)
      }
    findViewById<TextView>(R.id.find_your_freestyle_text)
      .apply {
        setTextColor(redColor)
      }

    // handle disposables
    disposables.addAll(
      viewModel!!.savedMixesState.subscribe(PourNowSaveMixConsumer(this)),
      viewModel!!.progressVisibility.subscribe(ProgressVisibilityConsumer(this)),
      viewModel!!.showLogo.subscribe(ShowLogoConsumer(this)),
      viewModel!!.performSaveStarted.subscribe(PourNowCallback(0, this)),
      viewModel!!.mixSavedNotFound.subscribe(PourNowCallback(1, this)),
      viewModel!!.emptyFavoritesSignal.subscribe(PourNowCallback(2, this)),
      findViewById<View>(R.id.trending_drink_pour_now_pour_button).clicks()
        .subscribe(ActionClickListener<Any>(1, this)),
      findViewById<ImageButton>(R.id.trending_drink_pour_now_share).clicks()
        .subscribe(ShareClickListener(this)),
      (
        findViewById<View>(R.id.trending_drink_pour_now_drink_saved_popup)
          .findViewById<Button>(R.id.popup_drink_saved_button)
      ).clicks()
        .subscribe(ActionClickListener<Any>(2, this)),
      findYourFreestyleView.clicks()
        .subscribe(ActionClickListener<Any>(0, this))
    )
  }

  override fun getLogTag() = PourNowActivity::class.java.simpleName

  /**
   * Throws once release has cleared the component.
   */
  override fun getComponent(): FreestyleSdkManager = component!!

  fun disableControls() {
    setControlsEnabled(false)
  }

  /**
   * Leaves the screen usable and without a spinner when the user returns to it after a pour or
   * scan.
   */
  override fun onStop() {
    setControlsEnabled(true)
    hideLoading()
    super.onStop()
  }

  override fun showLoading() {
    findViewById<BlurredProgressBarView>(R.id.trending_drink_pour_now_progress_bar_layer).showLoading()
  }

  override fun hideLoading() {
    findViewById<BlurredProgressBarView>(R.id.trending_drink_pour_now_progress_bar_layer).hideLoading()
  }

  fun setControlsEnabled(enabled: Boolean) {
    // Set before the views change, so isControlsLocked and finish see the new state.
    controlsLocked = !enabled
    findViewById<View>(R.id.trending_drink_pour_now_save_mix).isEnabled = enabled
    findViewById<View>(R.id.trending_drink_pour_now_pour_button).isEnabled = enabled
    findViewById<View>(R.id.trending_drink_pour_now_find_your_freestyle).isEnabled = enabled

    val popup = findViewById<View>(R.id.trending_drink_pour_now_drink_saved_popup)
    popup.findViewById<Button>(R.id.popup_drink_saved_button).isEnabled = enabled
  }

  /**
   * After this call, getComponent throws and onCreate's subscriptions could not be rebuilt.
   */
  override fun release() {
    viewModel = null
    component = null
    presenter = null
    adapter = null
    super.release()
  }

  /**
   * Cancelling by tag stops a pending load from delivering into the preview view or its callback
   * after destroy.
   */
  override fun onDestroy() {
    // cancel image request
    Picasso.get().cancelTag("${trendingDrink.name}_${trendingDrink.pourUrl}" as Any)

    super.onDestroy()
  }

  /**
   * While the controls are locked, for example during a save or pour, back and navigation cannot
   * close the screen. Otherwise the controls are locked first, so the buttons cannot fire while
   * closing, and any later finish call is ignored.
   */
  override fun finish() {
    if (!controlsLocked) {
      setControlsEnabled(false)
      super.finish()
    }
  }

  fun isControlsLocked() = controlsLocked

  companion object {

    private const val TRENDING_DRINK_KEY = "trending_drink_key"

    /**
     * Puts the drink under the key that onCreate reads with !!.
     */
    fun start(context: Context, trendingDrink: TrendingDrink) {
      val intent = Intent(context, PourNowActivity::class.java)
      intent.putExtra(TRENDING_DRINK_KEY, trendingDrink)
      context.startActivity(intent)
    }
  }

  fun getTrendingDrink() = trendingDrink

  /**
   * A drink without flavours cannot be poured: the screen says so and closes, and onCreate stops
   * before the setup.
   */
  fun shouldSkipSetup(drink: TrendingDrink): Boolean {
    if (drink.flavours.isNotEmpty()) {
      return false
    }
    android.widget.Toast.makeText(this, R.string.trending_drink_unknown_error, android.widget.Toast.LENGTH_SHORT).show()
    // controlsLocked is still false at this point, so this finish goes through.
    finish()
    return true
  }

  /**
   * Same effect as disableControls; unlockControls reverses it.
   */
  fun lockControls() {
    setControlsEnabled(false)
  }

  fun unlockControls() {
    setControlsEnabled(true)
  }

  /**
   * Pours the mix: the machine's code is scanned and the mix sent to it.
   */
  fun showDrinkMix(drinkMix: DrinkMix, isManual: Boolean) {
    // The loading layer stays up until onScanSucceeded, onDialogAction or onStop hides it.
    showLoading()
    startQrScan(drinkMix, isManual)
  }

  /**
   * The dialog was left: the screen is usable again.
   */
  fun onDialogAction() {
    hideLoading()
    setControlsEnabled(true)
  }

  /**
   * Ends a pour the same way as onDialogAction, by hiding loading and unlocking the controls.
   */
  override fun onScanSucceeded() {
    hideLoading()
    setControlsEnabled(true)
  }
}
