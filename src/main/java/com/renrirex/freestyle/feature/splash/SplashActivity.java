/*
 * Entry screen that decides where the app goes next. When the splash_block_home flag is set,
 * onCreate starts BlockHomeActivity and finishes. Otherwise, onStart starts the location manager,
 * resolves any Firebase dynamic link for the launch intent, and subscribes to six SplashViewModel
 * streams. Four of those streams route onward through SplashRouter, and two drive the progress bar
 * and a toast through SplashStateHandler. All six subscriptions live in one CompositeDisposable
 * that onStop clears, so they are rebuilt on each start. repository and sessionManager must be set
 * before onStart.
 */
package com.renrirex.freestyle.feature.splash;

import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.cocacola.droid.pushplay.R;

import java.util.HashMap;

import unnamed.BaseActivity;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.BrandSet;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import unnamed.DynamicLinkFailureListener;
import unnamed.DynamicLinkSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import unnamed.NearbyMachineLocationManager;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import io.reactivex.Scheduler;
import unnamed.SplashViewModel;
import com.google.android.gms.tasks.Task;
import unnamed.ViewIds2;
import com.google.android.gms.tasks.Tasks;

public final class SplashActivity extends BaseActivity {
    /**
     * A BehaviorSubject keeps the latest value pushed into it and replays it to each later
     * subscriber.
     */
    public final BehaviorSubject<BrandSet<String>> dynamicLinkSubject;
    /**
     * Owned by this activity: it holds only the onStart subscriptions, from the moment they are
     * added until onStop.
     */
    public final CompositeDisposable disposables;
    public HashMap viewCache;
    public SplashViewModel repository;
    public NearbyMachineLocationManager sessionManager;
    public Scheduler subscription;

    public SplashActivity() {
        BehaviorSubject<BrandSet<String>> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create,  "BehaviorSubject.create<Optional<String>>()");
        this.dynamicLinkSubject = create;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Calling finish() inside onCreate makes the system skip onStart, so a blocked launch
        // never subscribes to anything.
        if (getResources().getBoolean(R.bool.splash_block_home)) {
            startActivity(BlockHomeActivity.companion.createIntent(this));
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Mode 1 shows the initialisation-problem toast and hides the progress bar; it is used for
        // unitObservable below.
        SplashStateHandler splashStateHandler = new SplashStateHandler(1, this);
        // Shared error handler for all six subscriptions. It shows the create-user problem toast
        // for a short time (duration 0) and hides the progress bar (8 is View.GONE).
        Consumer splashErrorState = new Consumer() {
            @Override
            public void accept(Object obj) {
                Toast.makeText(SplashActivity.this, R.string.onboarding_create_user_problem, 0).show();
                ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds2.activity_splash_progress_bar);
                Intrinsics.checkNotNullExpressionValue(progressBar,  "activity_splash_progress_bar");
                progressBar.setVisibility(8);
            }
        };
        NearbyMachineLocationManager surveyProvider = this.sessionManager;
        if (surveyProvider != null) {
            // A null sessionManager skips this branch and reaches the throw at the end of onStart.
            surveyProvider.start();
            FirebaseDynamicLinks dynamicLinkClient = FirebaseDynamicLinks.getInstance();
            Intent intent = getIntent();
            FirebaseDynamicLinks dynamicLinks = dynamicLinkClient;
            Task task = dynamicLinks.getDynamicLink(intent);
            // When the intent already carries link data as a parcel extra, it is wrapped into a
            // completed task that replaces the client's lookup task.
            DynamicLinkData dynamicLinkData = SafeParcelableSerializer.deserializeFromIntentExtra(intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", DynamicLinkData.CREATOR);
            PendingDynamicLinkData pendingDynamicLinkData = dynamicLinkData != null ? new PendingDynamicLinkData(dynamicLinkData) : null;
            if (pendingDynamicLinkData != null) {
                task = Tasks.forResult(pendingDynamicLinkData);
            }
            // A listener tied to an activity is removed when that activity stops. The failure
            // listener instead runs on the main thread with no activity scope.
            task.addOnSuccessListener(this, new DynamicLinkSuccessListener(this));
            DynamicLinkFailureListener failureListener = new DynamicLinkFailureListener(this);
            Task dynamicLinkTask = task;
            dynamicLinkTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
            Intrinsics.checkNotNullExpressionValue(dynamicLinkTask,  "FirebaseDynamicLinks.get\u2026al.empty())\n            }");
            // One slot per stream, filled in order; addAll registers all six at once after the
            // last subscription.
            Disposable[] handles = new Disposable[6];
            SplashViewModel viewModel = this.repository;
            if (viewModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Router mode 0 goes to onboarding, 1 to terms, 2 to the main screen, and 3 to the
            // main screen on the popular tab.
            handles[0] = viewModel.onboardingIdObservable.subscribe(new SplashRouter(0, this), splashErrorState);
            // repository is read again before each subscribe; if it is null at any point, the
            // method throws there.
            viewModel = this.repository;
            if (viewModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            handles[1] = viewModel.termsFlowIdObservable.subscribe(new SplashRouter(1, this), splashErrorState);
            viewModel = this.repository;
            if (viewModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            handles[2] = viewModel.drinksCountFlowIdObservable.subscribe(new SplashRouter(2, this), splashErrorState);
            viewModel = this.repository;
            if (viewModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            handles[3] = viewModel.drinksCountZeroObservable.subscribe(new SplashRouter(3, this), splashErrorState);
            viewModel = this.repository;
            if (viewModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Scheduler scheduler = this.subscription;
            // Only this stream is moved onto the stored scheduler before its handler runs; the
            // other five deliver on whatever thread they emit on.
            handles[4] = viewModel.unitObservable.observeOn(scheduler).subscribe(splashStateHandler, splashErrorState);
            viewModel = this.repository;
            if (viewModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Mode 0 makes the progress bar visible each time the timer emits.
            handles[5] = viewModel.progressTimerObservable.subscribe(new SplashStateHandler(0, this), splashErrorState);
            this.disposables.addAll(handles);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onStop() {
        // clear disposes the subscriptions but keeps the container usable, so the next onStart can
        // add to it; dispose would make every later add dispose immediately.
        this.disposables.clear();
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Boxes the id as the map key and caches whatever findViewById returns, retrying only when the
     * stored value is null.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void release() {
        // After these fields are cleared, a later onStart throws as soon as it reads them.
        this.repository = null;
        this.sessionManager = null;
        this.subscription = null;
    }

    public final BehaviorSubject<BrandSet<String>> getDynamicLinkSubject() {
        return this.dynamicLinkSubject;
    }
}
