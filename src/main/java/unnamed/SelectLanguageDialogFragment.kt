/*
 * A dialog that lists the languages of the region currently applied and reports the chosen one to
 * its parent fragment. Every list item shares languageSubject, and a tap emits a string that is
 * matched against each entry's label. The match yields the region's (string resource id, language
 * code) pair, and the dialog dismisses before calling Callback.select. The subscription lives in
 * disposables, which onDestroy clears.
 */
package unnamed

import io.reactivex.subjects.PublishSubject

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cocacola.droid.pushplay.R
import io.reactivex.disposables.CompositeDisposable

class SelectLanguageDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = SelectLanguageDialogFragment()
    }

    private val adapter = LanguageAdapter()

    private val languageSubject = PublishSubject.create<String>()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(R.layout.fragment_select_language_dialog, null)

        view.findViewById<Button>(ViewIds2.fragment_select_language_dialog_cancel_button).setOnClickListener {
            dialog?.dismiss()
        }

        view.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds2.fragment_select_language_entries).apply {
            adapter = this@SelectLanguageDialogFragment.adapter
            layoutManager = LinearLayoutManager(context!!, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(R.dimen.select_language_vertical_space_item_decoration).toInt()
                )
            )

        }

        // Throws if no language has been applied yet, because region dereferences the current
        // language.
        val region = LocaleManager.region

        val regions = LanguageRegions.regions[region]!!

        val languageItems = regions.map {
            LanguageItem(resources.getString(it.first), languageSubject)
        }

        adapter.setItems(languageItems.toMutableList())

        disposables.add(languageSubject.subscribe { language ->
            dialog?.dismiss()
            // Matches by displayed label, so two entries with the same label resolve to the first.
            // A label with no match throws.
            val pair = LanguageRegions.regions[region]!!.firstOrNull { resources.getString(it.first) == language }!!
            (parentFragment as Callback).select(pair)
        })

        builder.setView(view)

        return builder.create()
    }

    private val disposables = CompositeDisposable()

    interface Callback {
        fun select(language: Pair<Int, String>)
    }

    override fun onDestroy() {
        // Disposing here stops a late tap from reaching a parent that is no longer attached.
        disposables.clear()
        super.onDestroy()
    }
}
