/*
 * Starts the application process: before any resource is read it installs a LocaleManager and
 * wraps the base context in the resolved language. onCreate then registers a named Firebase app
 * from string resources, builds the Module component and lets it inject this instance. The
 * injector it fills is what androidInjector hands to every screen, so injection only works after
 * onCreate. Last, a JobCreator holding the same component is registered with JobManager, so
 * scheduled proximity jobs take their DAOs from it.
 */
package com.renrirex.freestyle.common;

import android.app.Application;
import android.content.Context;

import com.cocacola.droid.pushplay.R;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import unnamed.AppModule;
import unnamed.DrinksDao;
import unnamed.LocaleManager;
import unnamed.LocationsDao;
import unnamed.MachineProximityJob;
import unnamed.Module;
import unnamed.NearbyMachineDao;
import unnamed.ProvidesModule;

/**
 * The application: sets up the named Firebase app and the language, builds the DI component and
 * injects itself, so every screen finds its injector here, and registers the proximity job.
 */
public class App extends Application implements HasAndroidInjector {
    /** The name of the Firebase app the database and auth bindings look up. */
    public static final String FIREBASE_APP_NAME = "lrntsfb";

    /** Set by Module.inject: the injectors of every screen. */
    public DispatchingAndroidInjector<Object> injector;

    /** Set by Module.inject: the shared DrinksDao. */
    public DrinksDao drinksDao;

    /**
     * The component built in onCreate; ProximityJobCreator keeps a reference to it, and it stays
     * null until onCreate runs.
     */
    public Module component;

    @Override
    protected void attachBaseContext(Context base) {
        // The language must be known before any resource is read.
        LocaleManager localeManager = new LocaleManager(base);
        LocaleManager.Companion.setInstance(localeManager);
        super.attachBaseContext(localeManager.resolveContext(base, base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The DrinksDao is built inside inject, and it reads the named Firebase app.
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.firebase_application_id))
                .setApiKey(getString(R.string.firebase_api_key))
                .setDatabaseUrl(getString(R.string.firebase_database_url))
                .setProjectId(getString(R.string.firebase_project_id))
                .build();
        // Registered under FIREBASE_APP_NAME instead of as the default app, so code must ask for
        // it by that name; a second initializeApp with the same name in one process throws, and
        // onCreate runs once per process.
        FirebaseApp.initializeApp(this, options, FIREBASE_APP_NAME);
        component = new Module(new AppModule(), new ProvidesModule(this), this, null);
        component.inject(this);
        // Registered after inject, because the creator reads the component's providers when
        // JobManager asks for a job.
        JobManager.create(this).addJobCreator(new ProximityJobCreator(component));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    /**
     * Builds the periodic machine proximity job from the component's shared DAOs.
     */
    public static final class ProximityJobCreator implements JobCreator {
        public final Module component;

        public ProximityJobCreator(Module component) {
            this.component = component;
        }

        @Override
        public Job create(String tag) {
            // Returning null tells JobManager this creator does not make jobs with that tag.
            if (!MachineProximityJob.tag.equals(tag)) {
                return null;
            }
            return new MachineProximityJob((LocationsDao) component.drinkRepoProvider.get(),
                    (NearbyMachineDao) component.locationProvider.get());
        }
    }
}
