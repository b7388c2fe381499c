/*
 * Supplies values for the drink-naming screen, each taken from the NameDrinkActivity passed in:
 * the DrinkMix from its launching intent, its action subject as an Observable, and the changes to
 * its edit text as Strings.
 */
package unnamed;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import com.renrirex.freestyle.feature.choosedrinks.name.NameDrinkActivity;
import com.google.android.material.textfield.TextInputEditText;

public final class NameDrinkModule {
    public final DrinkMix provideMix(NameDrinkActivity activity) {
        // A null activity is rejected by Kotlin's parameter check, as in every provider here.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        // Reads the extra under the key mixKey; if it is absent, the expression check throws
        // instead of returning null.
        DrinkMix drinkMix = (DrinkMix) activity.getIntent().getParcelableExtra("mixKey");
        Intrinsics.checkExpressionValueIsNotNull(drinkMix, "activity.intent.getParcelableExtra(MIX_KEY)");
        return drinkMix;
    }

    public final Observable<Object> providePresenter(NameDrinkActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        return activity.getActionSubject();
    }

    public final Observable<String> provideNameText(NameDrinkActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        // Each CharSequence from the edit text is copied to a String by ToStringMapper, so later
        // edits don't alter values already emitted.
        Observable observable = RxTextView.textChanges((TextInputEditText) activity.findCachedViewById(ViewIds.activity_name_drink_edit_text)).map(ToStringMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "RxTextView.textChanges(a\u2026g()\n                    }");
        return observable;
    }
}
