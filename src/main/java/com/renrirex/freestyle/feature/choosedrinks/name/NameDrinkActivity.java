/*
 * Screen that names a new mix: the confirm button shows the loading layer and pushes a Unit into
 * actionSubject, which the view model reads, and the view model answers on three streams.
 * nameValid clears the input error, and emptyNameErrors hides the loading layer and shows the
 * empty-name error. saveResults either opens the saved mix's editor and finishes with RESULT_OK or
 * shows the failure text under the input. findCachedViewById and setContentView work together so
 * views asked for before the content is set are the same views that end up on screen.
 */
package com.renrirex.freestyle.feature.choosedrinks.name;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.cocacola.droid.pushplay.R;
import com.google.android.material.textfield.TextInputLayout;
import com.renrirex.freestyle.common.view.BlurredProgressBarView;
import com.renrirex.freestyle.feature.mix.edit.EditSavedMixActivity;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BaseActivity;
import unnamed.DrinkMix;
import unnamed.NameDrinkViewModel;

/**
 * Asks for the name of the mix just composed and saves it; the mix comes in the "mixKey" extra.
 */
public final class NameDrinkActivity extends BaseActivity {
    /**
     * Both fields point at one Companion, so callers using either name reach the same start
     * method.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;

    public NameDrinkViewModel viewModel;
    /**
     * Confirm clicks; the view model reads them as its events.
     */
    public final PublishSubject<Object> actionSubject = PublishSubject.create();

    /**
     * The layout, when the injector asks for a view before the content is set; it then becomes
     * the content, so there is only one set of views.
     */
    private View earlyContent;
    /**
     * Becomes true on the first setContentView; from then on lookups go through the base class.
     */
    private boolean contentSet;

    public final PublishSubject<Object> getActionSubject() {
        return actionSubject;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_drink;
    }

    @Override
    public View findCachedViewById(int id) {
        if (contentSet) {
            return super.findCachedViewById(id);
        }
        if (earlyContent == null) {
            // Inflated once, with no parent, so later early lookups reuse the same tree.
            earlyContent = getLayoutInflater().inflate(getLayoutId(), null);
        }
        return earlyContent.findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        contentSet = true;
        // Only the activity's own layout is swapped for the early tree; any other layout id is
        // inflated anew and the early tree is kept.
        if (earlyContent != null && layoutResID == getLayoutId()) {
            View content = earlyContent;
            earlyContent = null;
            super.setContentView(content);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.activity_name_drink_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.ic_back_gray);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        findCachedViewById(R.id.activity_name_drink_confirm).setOnClickListener(v -> {
            showLoading();
            actionSubject.onNext(Unit.INSTANCE);
        });
        // Returns after the click wiring, so without a view model the screen only sets up its
        // toolbar and button and subscribes to nothing.
        if (viewModel == null) {
            return;
        }
        final TextInputLayout inputLayout = (TextInputLayout) findCachedViewById(R.id.activity_name_drink_input_layout);
        getDisposables().add(viewModel.nameValid.subscribe(valid -> {
            // A false value leaves any shown error in place; only a valid name clears it.
            if (valid) {
                inputLayout.setError(null);
            }
        }));
        getDisposables().add(viewModel.emptyNameErrors.subscribe(unit -> {
            hideLoading();
            inputLayout.setError(getString(R.string.name_drink_empty_name_error));
        }));
        getDisposables().add(viewModel.saveResults.subscribe(result -> {
            hideLoading();
            if (result.success) {
                Toast.makeText(this, R.string.name_drink_saved, Toast.LENGTH_SHORT).show();
                // The editor is started before finish so this screen closes behind it;
                // result.second is the mix handed to it.
                EditSavedMixActivity.Companion.start(this, result.second);
                setResult(RESULT_OK);
                finish();
            } else {
                inputLayout.setError(String.valueOf(result.first));
            }
        }));
    }

    @Override
    public void showLoading() {
        ((BlurredProgressBarView) findCachedViewById(R.id.activity_name_drink_progress_bar_layer)).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BlurredProgressBarView) findCachedViewById(R.id.activity_name_drink_progress_bar_layer)).hideLoading();
    }

    @Override
    public void release() {
        viewModel = null;
        super.release();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void start(Context context, DrinkMix mix) {
            context.startActivity(new Intent(context, NameDrinkActivity.class).putExtra("mixKey", mix));
        }
    }
}
