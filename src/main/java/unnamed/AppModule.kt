/*
 * A Dagger module that supplies app-wide singletons: the Application as Context, a Firebase
 * database and auth bound to one named FirebaseApp, IO and main-thread RxJava schedulers, screen
 * density, and repositories built from those. Providers depend on each other through Dagger's
 * graph: Context yields the density dpi, the dpi yields an image-size suffix string, and that
 * suffix feeds FirebaseDrinkRepository. The FirebaseDatabase instance in turn feeds
 * DatabaseReferences. The named FirebaseApp must already be initialized before the Firebase
 * providers run.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.telephony.TelephonyManager

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideContext(app: Application): Context {
        return app
    }

    @Provides
    @Singleton
    fun provideFirebaseDatabase(): FirebaseDatabase {
        // FirebaseApp.getInstance(name) throws IllegalStateException when no app with this name
        // has been initialized.
        val firebaseApp = FirebaseApp.getInstance("lrntsfb")
        val firebaseDatabase = FirebaseDatabase.getInstance(firebaseApp, firebaseApp.options.databaseUrl)
        // Firebase only accepts setPersistenceEnabled before any other use of the instance, and
        // @Singleton makes this provider run once.
        firebaseDatabase.setPersistenceEnabled(true)
        return firebaseDatabase
    }

    @Provides
    @Named("io")
    @Singleton
    fun provideIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    @Named("main")
    @Singleton
    fun provideMainScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth {
        val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("lrntsfb"))
        return firebaseAuth
    }

    /**
     * This is an unqualified Int binding, so any plain Int injected from this graph receives the
     * density dpi.
     */
    @Provides
    @Singleton
    fun provideDisplayDensityDpi(context: Context): Int {
        return context.resources.displayMetrics.densityDpi
    }

    @Provides
    @Singleton
    fun provideFirebaseRepository(firebaseDatabase: FirebaseDatabase): DatabaseReferences {
        return DatabaseReferences(firebaseDatabase)
    }

    @Provides
    @Singleton
    fun provideImageRepository(
        hexColorValidator: HexColorValidator,
        metaDao: MetaDao,
        @Named("displayDensitySuffix") displayDensityDependentImageSuffix: String
    ): FirebaseDrinkRepository {
        return FirebaseDrinkRepository(
            hexColorValidator,
            displayDensityDependentImageSuffix, metaDao
        )
    }

    @Provides
    @Singleton
    fun provideHexColorValidator(): HexColorValidator {
        return HexColorValidator()
    }

    @Provides
    @Singleton
    fun provideSdkManager(): FreestyleSdkManager {
        return FreestyleSdkManager.getInstance()
    }

    @Provides
    @Singleton
    fun provideTelephonyManager(context: Context): TelephonyManager {
        return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    @Provides
    @Singleton
    fun provideAssetManager(context: Context): AssetManager {
        return context.assets
    }

    /**
     * The "displayDensitySuffix" qualifier ties this result to the suffix parameter of
     * provideImageRepository.
     */
    @Provides
    @Named("displayDensitySuffix")
    @Singleton
    fun densityToImageSuffix(dpi: Int): String {
        // Each branch takes the first upper bound the dpi fits under. For example, 160 gives "1x",
        // 161 gives "1_5x", 420 gives "3x", and 640 falls through to "4x".
        return when {
            dpi <= 160 -> "1x"
            dpi <= 240 -> "1_5x"
            dpi <= 320 -> "2x"
            dpi <= 480 -> "3x"
            else -> "4x"
        }
    }
}
