/*
 * Full-screen activity that shows the flavor-mixing fragment for a list of flavor ids.
 * Companion.start puts the ids into the launching intent under flavorIdsKey. onCreate reads them
 * back and adds a MixFlavorsFragment built from them to the container. onResume reapplies the
 * window flag each time the activity comes back to the foreground.
 */
package com.renrirex.freestyle.feature.mix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.cocacola.droid.pushplay.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.MixFlavorsFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;

public final class MixFlavorsActivity extends BaseActivity {

    /**
     * Both static fields refer to the same Companion instance, so either one can be used to call
     * start.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * A null context or list throws before any intent is built. The list is stored as an
         * integer array list extra, which is the form onCreate reads back.
         */
        public final void start(Context context, ArrayList<Integer> arrayList) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else if (arrayList == null) {
                Intrinsics.checkNotNullParameter(null, "flavorIds");
                throw null;
            } else {
                Intent intent = new Intent(context, MixFlavorsActivity.class);
                intent.putExtra("flavorIdsKey", arrayList);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mix_flavors;
    }

    @Override
    public void onResume() {
        // The flag is set after super.onResume on every resume rather than once in onCreate, so it
        // is in place again each time the activity returns.
        super.onResume();
        Window window = getWindow();
        Intrinsics.checkNotNullParameter(window,  "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView,  "window.decorView");
        // Hides the status bar.
        decorView.setSystemUiVisibility(4);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList<Integer> integerArrayListExtra = getIntent().getIntegerArrayListExtra("flavorIdsKey");
        // The fragment is only added when the container is empty, so an activity recreated with
        // its saved fragment state does not get a second copy. The ids are null-checked only on
        // this path, so a missing extra throws only when a new fragment must be built.
        if (getSupportFragmentManager().findFragmentById(R.id.activity_mix_container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            int i = R.id.activity_mix_container;
            MixFlavorsFragment.Factory factory = MixFlavorsFragment.factory;
            Intrinsics.checkNotNullExpressionValue(integerArrayListExtra,  "flavorIds");
            transaction.add(i, factory.newInstance(integerArrayListExtra), null);
            transaction.commit();
        }
    }
}
