/*
 * Intro screen with a toolbar back arrow and a plus button; the plus button starts the drink
 * choice and finishes this screen, so going back from the choice doesn't return to the intro.
 */
package com.renrirex.freestyle.feature.yourmixes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BaseActivity;

/**
 * The first-time intro: invites the user to create a first mix; the plus button opens the drink
 * choice.
 */
public final class CreateFirstMixActivity extends BaseActivity {
    /**
     * Both static fields hold one Companion, reachable under either name.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_first_drink;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set as the support action bar so its title can be turned off; the back arrow and its
        // click are set on the toolbar directly.
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.activity_create_first_drink_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.ic_back_gray);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        findCachedViewById(R.id.activity_create_first_drink_plus_button).setOnClickListener(v -> {
            // Finishing after starting the next screen removes the intro from the back stack.
            ChooseDrinkActivity.Companion.start(this);
            finish();
        });
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; callers pass null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, CreateFirstMixActivity.class));
        }
    }
}
