/*
 * Shows a saved drink mix from the launching intent on a rename screen driven by MixNameViewModel.
 * A keyboard save action emits on saveSubject. The view model's streams then set the name field,
 * switch the loading layer, show save errors and navigate for pour, share, find, back and done.
 * drinkMixSubject holds the current mix: it is seeded from the intent after all subscriptions are
 * made, renamed after each successful save, and handed to the QR scan on pour.
 */
package com.renrirex.freestyle.feature.mix.edit

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.feature.home.MainActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_saved_mix.*

import io.reactivex.subjects.BehaviorSubject
import unnamed.DialogHelper
import unnamed.DrinkMix
import unnamed.DrinkMixScanActivity
import unnamed.FreestyleSdkManager
import unnamed.MixNameViewModel
import unnamed.Navigator
import unnamed.Preconditions
import io.reactivex.subjects.PublishSubject
import unnamed.SavedNavigationCallback

/**
 * Activity to edit an existing saved mix.
 */
class EditSavedMixActivity : DrinkMixScanActivity() {

    @Inject @JvmField var viewModel: MixNameViewModel? = null
    @Inject @JvmField var freestyleSdkManager: FreestyleSdkManager? = null
    @Inject @JvmField var navigator3: Navigator? = null
    @Inject @JvmField var dialogHelper: DialogHelper? = null

    val saveSubject: PublishSubject<Any> = PublishSubject.create()
    val drinkMixSubject: BehaviorSubject<DrinkMix> = BehaviorSubject.create()

    override fun getLayoutId(): Int = R.layout.activity_edit_saved_mix
    override fun getComponent(): FreestyleSdkManager = freestyleSdkManager!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bottom background is tinted pink and given a gradient from white to transparent
        // white; the cast requires that drawable to inflate as a GradientDrawable.
        with(activity_edit_saved_mix_bg_bottom) {
            tintColor = ContextCompat.getColor(this@EditSavedMixActivity, R.color.pink)
            gradientDrawable = ContextCompat.getDrawable(this@EditSavedMixActivity, R.drawable.white_to_transparent_white_gradient) as GradientDrawable
        }
        with(edit_saved_mix_edit_button) {
            // The action id is the integer resource id, and the editor listener matches it
            // alongside IME_ACTION_DONE.
            setImeActionLabel(getString(R.string.save),
                    R.integer.ime_action_save)

            // Each touch makes the field focusable before the default touch handling runs.
            setOnTouchListener(FocusTouchListener)
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    R.integer.ime_action_save, EditorInfo.IME_ACTION_DONE -> {
                        saveSubject.onNext(Unit)
                        Preconditions.hideKeyboard(this@EditSavedMixActivity)
                        true
                    }
                    else -> false
                }
            }
        }

        disposables.addAll(
            viewModel!!.drinkName.subscribe { edit_saved_mix_edit_button.setText(it) },
            viewModel!!.pourMixClicks.subscribe { startQrScan(drinkMixSubject.value!!, false) },
            viewModel!!.shareMixClicks
                .subscribe {
                    onScanSucceeded()
                    navigator3!!.navigateTo(this, SavedNavigationCallback(this))
                },
            viewModel!!.findFreestyleClicks.subscribe { MainActivity.start(this) },
            viewModel!!.backButtonClicks.subscribe { finish() },
            viewModel!!.doneClicks.subscribe { MainActivity.startWithOptions(this, true) },
            viewModel!!.performSaveStarted
                .subscribe {
                    onScanSucceeded()

                    // On failure the message is shown and the mix name is left unchanged. Loading
                    // was shown by keyboardSaveSignal, on the save request.
                    if (!it.isSuccess) {
                        Toast.makeText(this, it.value as CharSequence, Toast.LENGTH_SHORT).show()
                        return@subscribe
                    }

                    // On success the stored mix becomes a copy with the edited name, which a later
                    // pour passes to the scan.
                    drinkMixSubject.onNext(drinkMixSubject.value!!.copy(name = edit_saved_mix_edit_button.text.toString()))
                },
            viewModel!!.keyboardSaveSignal.subscribe { showLoading() }
        )

        // RxJava subjects reject null, so a missing extra fails here; start always supplies it.
        drinkMixSubject.onNext(intent.getParcelableExtra(MIX_KEY))
    }

    override fun release() {
        // Injected references are cleared before the base release, so later !! uses of them would
        // throw.
        viewModel = null
        freestyleSdkManager = null
        dialogHelper = null
        navigator3 = null
        super.release()
    }

    override fun showLoading() {
        edit_saved_mix_back_progress_bar_layer.showLoading()
    }

    override fun onScanSucceeded() {
        edit_saved_mix_back_progress_bar_layer.hideLoading()
    }

    override fun onDestroy() {
        // The shared listener object is detached so the view no longer references it once the
        // activity is destroyed.
        edit_saved_mix_edit_button.setOnTouchListener(null)
        super.onDestroy()
    }

    // Makes the touched view focusable; does not consume the touch.
    private object FocusTouchListener : View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
            // Both flags are set so the field can take focus from touch, not only from keys.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            return false
        }
    }

    /**
     * Both start methods use the same extra key, and it must match the one read in onCreate.
     */
    companion object {
        private const val MIX_KEY = "mixKey"

        fun start(context: Context, mix: DrinkMix) {
            context.startActivity(Intent(context, EditSavedMixActivity::class.java).apply {
                putExtra(MIX_KEY, mix)
            })
        }
    }
}
