/*
 * Wires the settings views to a ProximityController. User actions leave through PublishSubjects
 * that LanguageHelper wraps for the controller, and the controller's streams come back in bind. It
 * also implements both dialog callbacks, turning language picks, dismissals and accepts into
 * subject events, and turns the location-permission result into a grant or a rejection. The links,
 * version and language rows work without a view model; everything in bind is set up only when one
 * was injected.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cocacola.droid.pushplay.R;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The settings tab: the proximity-alert switch, the language row (shown only when the region
 * offers more than one language), the links to the nutritional information, the privacy policy and
 * the terms of use, and the app version. Module's injector sets viewModel when the fragment is
 * attached; the events the view model reads are the subjects below (see LanguageHelper).
 */
public class LanguageSelectionCallback extends BaseFragment
        implements SelectLanguageDialogFragment.Callback, ProximityNotificationDialogFragment.Callbacks {

    /**
     * Marks the location request so that onRequestPermissionsResult can pick out its answer.
     * Results with any other code go to the superclass untouched.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 4721;

    private static final String TAG = "LanguageSelection";
    private static final String LANGUAGE_DIALOG_TAG = "select_language_dialog";
    private static final String PROXIMITY_DIALOG_TAG = "proximity_notification_dialog";

    /**
     * Null when the fragment was not injected or after clearViewModel; onViewCreated then skips
     * bind, and the switch is left unbound.
     */
    public ProximityController viewModel;

    /**
     * Check changes the user makes on the switch; the ones the screen makes itself are not sent.
     */
    final PublishSubject<Boolean> proximityCheckChanges = PublishSubject.create();
    /**
     * These subjects keep no events, so anything sent while the controller is not subscribed is
     * lost.
     */
    final PublishSubject<Unit> proximityDialogDismissals = PublishSubject.create();
    final PublishSubject<Unit> proximityDialogAccepts = PublishSubject.create();
    final PublishSubject<Unit> permissionRejections = PublishSubject.create();
    final PublishSubject<Unit> permissionGrants = PublishSubject.create();
    final PublishSubject<String> languageSelections = PublishSubject.create();

    private final SettingsFlow settingsFlow = new SettingsFlow();

    /**
     * True while the screen itself sets the switch, so that the change is not taken as the user's.
     */
    private boolean updatingSwitch;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tab writes its own title into the home toolbar.
        ((TextView) requireActivity().findViewById(R.id.toolbar_title)).setText(R.string.tab_settings);
        final CompoundButton proximitySwitch = view.findViewById(R.id.settings_proximity_switch);
        proximitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (!updatingSwitch) {
                    proximityCheckChanges.onNext(checked);
                }
            }
        });
        view.findViewById(R.id.settings_general_section_language_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown in the child fragment manager, so the dialog belongs to this fragment.
                SelectLanguageDialogFragment.Companion.newInstance().show(getChildFragmentManager(), LANGUAGE_DIALOG_TAG);
            }
        });
        view.findViewById(R.id.settings_nutritional_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsFlow.openNutritionalInfo(requireContext());
            }
        });
        view.findViewById(R.id.settings_privacy_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsFlow.openPrivacyPolicy(requireContext());
            }
        });
        view.findViewById(R.id.settings_terms_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsFlow.openTermsOfUse(requireContext());
            }
        });
        ((TextView) view.findViewById(R.id.settings_version)).setText(getString(R.string.settings_tab_version, versionName()));
        // Runs before the view-model check, so the language row is filled even without a view
        // model.
        showCurrentLanguage(view);
        if (viewModel != null) {
            bind(view, proximitySwitch);
        }
    }

    private void bind(final View view, final CompoundButton proximitySwitch) {
        // Every subscription below is added to disposables, so whatever clears that set ends all
        // of them.
        final ProximityController model = viewModel;
        disposables.add(model.proximityVisibility.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer visibility) {
                // The value is applied as a View visibility constant, such as View.VISIBLE or
                // View.GONE, to the whole general section.
                view.findViewById(R.id.settings_general_section).setVisibility(visibility);
            }
        }));
        disposables.add(model.proximityState.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean loaded) {
                // Each emission enables or disables the switch; while the last value is false, the
                // user cannot toggle it.
                proximitySwitch.setEnabled(loaded);
            }
        }, new LogError()));
        disposables.add(model.proximityStatusChanges.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean checked) {
                // setChecked calls the change listener synchronously, so the flag is raised around
                // it. If the model emits true while the switch is off, the listener sees checked
                // true with updatingSwitch true, and nothing reaches proximityCheckChanges.
                updatingSwitch = true;
                proximitySwitch.setChecked(checked);
                updatingSwitch = false;
            }
        }, new LogError()));
        disposables.add(model.proximityCheckDefeated.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // The tag lookup keeps a repeated emission from stacking a second dialog while one
                // is already shown.
                if (getChildFragmentManager().findFragmentByTag(PROXIMITY_DIALOG_TAG) == null) {
                    ProximityNotificationDialogFragment.Companion.newInstance().show(getChildFragmentManager(), PROXIMITY_DIALOG_TAG);
                }
            }
        }, new LogError()));
        disposables.add(model.proximityConfirmedEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] permissions) {
                // The answer comes back in onRequestPermissionsResult under this request code.
                requestPermissions(permissions, LOCATION_PERMISSION_REQUEST_CODE);
            }
        }, new LogError()));
        // The values are ignored; this subscription only keeps the stream running and logs its
        // failures.
        disposables.add(model.proximityActions.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
            }
        }, new LogError()));
        disposables.add(model.languageChanges.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // The row is updated first. When the fragment is detached, getActivity is null and
                // the activity is not recreated.
                showCurrentLanguage(view);
                // The screens already shown keep their old resources until they are built again.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.recreate();
                }
            }
        }, new LogError()));
    }

    /**
     * Writes the display name of the applied language into the language row, if one is applied.
     */
    private void showCurrentLanguage(View view) {
        // A null code means no language has been applied, and the row is left as it is.
        String language = LocaleManager.Companion.getLanguage();
        if (language == null) {
            return;
        }
        // The code's region picks the country entry. For "fr_CA", if parseRegion gives "CA", the
        // row shows R.string.language_french. A region missing from the table leaves the row
        // unchanged.
        List<Pair<Integer, String>> languages = LanguageRegions.regions.get(LocaleManager.Companion.parseRegion(language));
        if (languages == null) {
            return;
        }
        for (Pair<Integer, String> entry : languages) {
            // Codes are compared exactly, so a code not offered in its region leaves the row
            // unchanged. The loop does not stop at the first match.
            if (entry.getSecond().equals(language)) {
                ((TextView) view.findViewById(R.id.settings_general_section_language_value)).setText(entry.getFirst());
            }
        }
    }

    private String versionName() {
        Context context = requireContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // PackageInfo.versionName can be null, so both that case and a missing package give an
            // empty text rather than "null".
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void select(Pair<Integer, String> language) {
        // Only the code, the second element of the pair, is sent; the name resource is not.
        languageSelections.onNext(language.getSecond());
    }

    @Override
    public Consumer<Unit> getDismissEvents() {
        // Each call returns a new Consumer, but all of them send into the same subject.
        return new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                proximityDialogDismissals.onNext(unit);
            }
        };
    }

    @Override
    public Consumer<Unit> getAcceptEvents() {
        return new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                proximityDialogAccepts.onNext(unit);
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // An empty result array, which Android delivers when the request is interrupted, starts as
        // false and counts as a rejection. [GRANTED, DENIED] also ends false and sends a
        // rejection, while [GRANTED, GRANTED] sends a grant.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            permissionGrants.onNext(Unit.INSTANCE);
        } else {
            permissionRejections.onNext(Unit.INSTANCE);
        }
    }

    @Override
    public void clearViewModel() {
        // Once this runs, a later onViewCreated skips bind because viewModel is null.
        viewModel = null;
    }

    /**
     * A failed proximity or language step is logged; the tab stays usable.
     */
    private static final class LogError implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            Log.w(TAG, "settings step failed", error);
        }
    }
}
