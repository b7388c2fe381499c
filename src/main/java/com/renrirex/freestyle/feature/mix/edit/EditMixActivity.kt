/*
 * Shows a drink mix passed in the launching intent, lets the user rename it from the keyboard,
 * delete it, pour it or share it, and reacts to the streams of DrinkMixViewModel2. User actions
 * leave through the public subjects saveSubject, cancelSubject and backSubject. Results come back
 * as view model streams that set the name field, the flavor images, the loading layer and the next
 * screen. drinkMixSubject holds the current mix: it is seeded from the intent at the end of
 * onCreate, renamed after each successful save, and read by pour to start the QR scan.
 */
package com.renrirex.freestyle.feature.mix.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.Toast

import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.feature.home.MainActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_mix.*

import io.reactivex.subjects.BehaviorSubject
import unnamed.DeleteDrinkDialogFragment
import unnamed.DialogHelper
import unnamed.FreeFuzeTimer
import unnamed.DrinkMix
import unnamed.DrinkMixScanActivity
import unnamed.DrinkMixViewModel2
import unnamed.FadeInListener
import unnamed.FreestyleSdkManager
import com.squareup.picasso.Picasso
import unnamed.Navigator
import unnamed.Preconditions
import io.reactivex.subjects.PublishSubject
import unnamed.ShareNavigationCallback
import com.jakewharton.rxbinding3.view.clicks

/**
 * Activity to edit a mix.
 */
class EditMixActivity : DrinkMixScanActivity(), DeleteDrinkDialogFragment.Callback {

    @Inject @JvmField var viewModel: DrinkMixViewModel2? = null
    @Inject @JvmField var freestyleSdkManager: FreestyleSdkManager? = null
    @Inject @JvmField var navigator2: Navigator? = null
    @Inject @JvmField var dialogHelper: DialogHelper? = null
    @Inject @JvmField var freeFuzeTimer: FreeFuzeTimer? = null

    /**
     * Emits once per keyboard save or done action; it carries only the signal, and the typed name
     * is read from the field later, when a save result arrives.
     */
    val saveSubject: PublishSubject<Any> = PublishSubject.create()
    val cancelSubject: PublishSubject<Any> = PublishSubject.create()
    val backSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * A BehaviorSubject keeps the latest mix, so the pour and save handlers can read value at any
     * time after seeding.
     */
    val drinkMixSubject: BehaviorSubject<DrinkMix> = BehaviorSubject.create()

    override fun getLayoutId(): Int = R.layout.activity_edit_mix
    override fun getComponent(): FreestyleSdkManager = freestyleSdkManager!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The label uses the integer resource id as its action id, so the editor listener below
        // must match that same id to treat the button as a save.
        edit_mix_edit_button.setImeActionLabel(getString(R.string.save), R.integer.ime_action_save)
        edit_mix_edit_button.setOnClickListener {
            edit_mix_edit_button.isCursorVisible = true
        }
        // Returning true marks the action handled; other action ids return false and fall through
        // to the default behaviour.
        edit_mix_edit_button.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                R.integer.ime_action_save, EditorInfo.IME_ACTION_DONE -> {
                    edit_mix_edit_button.isCursorVisible = false
                    saveSubject.onNext(Unit)
                    Preconditions.hideKeyboard(this)
                    true
                }
                else -> false
            }
        }

        // The declared non-null type makes Kotlin check the extra, so launching without MIX_KEY
        // (start always supplies it) fails here.
        val drinkMix: DrinkMix = intent.getParcelableExtra(MIX_KEY)

        // Slot 3 is hidden unless the mix has exactly three flavors, for example a two-flavor mix;
        // a later non-empty URL on stepsStream makes it visible again through loadFlavorImage.
        if (drinkMix.flavors.size != 3) {
            activity_edit_mix_flavor_3.visibility = View.GONE
        }

        disposables.addAll(
                activity_edit_mix_delete.clicks()
                        .subscribe {
                            DeleteDrinkDialogFragment.newInstance().show(supportFragmentManager, "delete_drink_dialog_tag")
                        },
                edit_mix_back_button.clicks()
                        .subscribe { backSubject.onNext(Any()) },
                viewModel!!.drinkNameStream
                        .subscribe { edit_mix_edit_button.setText(it) },
                viewModel!!.ingredientsStream
                        .subscribe {
                            // A result that is not a success has its value read as the image URL
                            // for flavor slot 1; an empty string hides the slot.
                            if (!it.isSuccess) {
                                loadFlavorImage(it.value as String, activity_edit_mix_flavor_1)
                            }
                        },
                viewModel!!.imageStream
                        .subscribe {
                            if (!it.isSuccess) {
                                loadFlavorImage(it.value as String, activity_edit_mix_flavor_2)
                            }
                        },
                viewModel!!.stepsStream
                        .subscribe {
                            if (!it.isSuccess) {
                                loadFlavorImage(it.value as String, activity_edit_mix_flavor_3)
                            }
                        },
                viewModel!!.pourMixStream
                        .subscribe { startQrScan(drinkMixSubject.value!!, false) },
                viewModel!!.shareMixStream
                        .subscribe {
                            onScanSucceeded()
                            // The loading layer is hidden before leaving for the share flow.
                            navigator2!!.navigateTo(this, ShareNavigationCallback(this))
                        },
                viewModel!!.findFreestyleClicks
                        .subscribe { MainActivity.start(this) },
                viewModel!!.saveResultStream
                        .subscribe {
                            // Loading is hidden by every save result. It is shown by
                            // saveCompletedStream, which fires on the save request.
                            onScanSucceeded()

                            if (!it.isSuccess) {
                                Toast.makeText(this, it.value as CharSequence, Toast.LENGTH_SHORT).show()
                            } else {
                                // The stored mix is replaced by a copy carrying the field's
                                // current text, so a later pour uses the new name.
                                drinkMixSubject.onNext(drinkMixSubject.value!!.copy(name = edit_mix_edit_button.text.toString()))
                            }
                        },
                viewModel!!.saveCompletedStream
                        .subscribe { showLoading() },
                viewModel!!.backNavigationStream
                        .subscribe { MainActivity.startWithOptions(this, true) }
        )

        // Seeding happens after every subscription is in place, and handlers that read
        // drinkMixSubject.value depend on it.
        drinkMixSubject.onNext(drinkMix)
    }

    override fun release() {
        // The injected references are dropped before the base release runs; any later handler that
        // dereferences them with !! would throw.
        viewModel = null
        freestyleSdkManager = null
        dialogHelper = null
        freeFuzeTimer = null
        navigator2 = null
        super.release()
    }

    override fun showLoading() {
        edit_mix_back_progress_bar_layer.showLoading()
    }

    override fun onScanSucceeded() {
        edit_mix_back_progress_bar_layer.hideLoading()
    }

    override fun onStart() {
        // Loading is hidden whenever the editor comes to the front; a scan result shows it again
        // until its answer is in.
        onScanSucceeded()
        super.onStart()
    }

    /**
     * super is not called, so the system back key does not finish the activity here; it only emits
     * on backSubject.
     */
    override fun onBackPressed() {
        backSubject.onNext(Any())
    }

    /**
     * Called by DeleteDrinkDialogFragment once the user confirms; it hides loading and reports the
     * deletion through cancelSubject.
     */
    override fun onDelete() {
        onScanSucceeded()
        cancelSubject.onNext(Any())
    }

    fun loadFlavorImage(url: String, imageView: ImageView) {
        // An empty URL collapses the view so that no blank slot takes up space.
        if (url.isEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            Picasso
                    .get()
                    .load(url)
                    .into(imageView, FadeInListener())
        }
    }

    companion object {
        private const val MIX_KEY = "mixKey"

        fun start(context: Context, mix: DrinkMix) {
            context.startActivity(
                    Intent(context, EditMixActivity::class.java).apply {
                        putExtra(MIX_KEY, mix)
                    })
        }
    }
}
