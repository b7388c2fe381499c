/*
 * Reads a drink mix from the fragment arguments, asks the presenter for its facts and writes one
 * summary line into the root view. Results arrive on the injected scheduler, and failures are only
 * logged. describe builds that summary.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cocacola.droid.pushplay.R;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Footer of the free promo drink screen: the drink's flavors and what the catalogue says about
 * them (low calorie, caffeine, sparkling). Module injects the presenter and the main scheduler.
 */
public final class FreeFuzeFragment extends BaseFragment {
  /**
   * newInstance writes the mix under this key and onViewCreated reads it back.
   */
  private static final String DRINK_MIX_KEY = "drink_mix";

  public NutritionalInfoPresenter presenter;
  public Scheduler scheduler;

  public static FreeFuzeFragment newInstance(DrinkMix drinkMix) {
    Bundle arguments = new Bundle();
    arguments.putParcelable(DRINK_MIX_KEY, drinkMix);
    FreeFuzeFragment fragment = new FreeFuzeFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_free_fuze;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    DrinkMix drinkMix = getArguments() != null ? getArguments().getParcelable(DRINK_MIX_KEY) : null;
    // Without injection (no presenter) or a mix, the footer stays empty.
    if (presenter == null || scheduler == null || drinkMix == null) {
      return;
    }
    // The layout's root view must itself be a TextView for this cast to work.
    TextView infoView = (TextView) view;
    // The facts are delivered on the injected scheduler before the view is touched. An error
    // leaves the footer as it was.
    disposables.add(presenter.nutritionalInfo(drinkMix)
        .observeOn(scheduler)
        .subscribe(facts -> infoView.setText(describe(facts)),
            error -> Log.w("FreeFuzeFragment", "nutritional info not available", error)));
  }

  /**
   * One line: the flavor names, then the facts, joined by the separator.
   */
  String describe(NutritionalInfoPresenter.Facts facts) {
    // An empty fact set gives an empty string instead of a line of flavour names and separators.
    if (facts.isEmpty()) {
      return "";
    }
    List<String> parts = new ArrayList<>();
    parts.add(TextUtils.join(", ", facts.flavorNames));
    // Low calorie appears only when it is true, while caffeine and sparkling always add a word.
    // Names Cherry and Vanilla with caffeine and sparkling give "Cherry, Vanilla", then the
    // caffeine and sparkling strings, each joined with the separator.
    if (facts.lowCalorie) {
      parts.add(getString(R.string.free_fuze_nutritional_low_calorie));
    }
    parts.add(getString(facts.caffeine ? R.string.free_fuze_nutritional_caffeine
        : R.string.free_fuze_nutritional_caffeine_free));
    parts.add(getString(facts.sparkling ? R.string.free_fuze_nutritional_sparkling
        : R.string.free_fuze_nutritional_still));
    return TextUtils.join(getString(R.string.free_fuze_nutritional_separator), parts);
  }

  @Override
  public void clearViewModel() {
    // Both are cleared, so a recreated view takes the early return.
    presenter = null;
    scheduler = null;
  }
}
