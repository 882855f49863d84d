/*
 * Supplies platform services, Google sign-in and Play clients, Firebase Analytics, an HTTP cache
 * and several app helpers, all derived from the Application or its context. Most providers are
 * singleton-scoped, but AppUpdateManager, CollectDisposable, GoogleSignInOptions and
 * GoogleSignInClient are unscoped and rebuilt on each injection. Some providers chain. Resources
 * feeds the flood and climate resource wrappers, which feed their utils. GoogleSignInOptions feeds
 * GoogleSignInClient. The unqualified Context from provideContext feeds the ConnectivityManager.
 */
package com.garraro.android.dagger

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.location.LocationManager
import android.net.ConnectivityManager

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.location.GeofencingClient
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.garraro.android.BaseRedfinApplication
import com.garraro.android.R
import com.garraro.android.analytics.StatsDBatchQueue
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModelResources
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModelUtil
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModelResources
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModelUtil
import com.garraro.android.model.homes.IHome
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.rxjava.CollectDisposableImpl
import com.garraro.android.survey.UXSurveyManager
import com.garraro.android.survey.qualaroo.QualarooUXSurveyManager
import com.garraro.android.util.Bouncer
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.homeCards.HomeCardDataProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.Cache

@Module
object AndroidModule {

    @Provides
    @Singleton
    fun provideResources(application: Application) = application.resources

    /**
     * Delegates to GsonProvider; the Singleton scope keeps the first instance it returns for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonProvider.get()

    @Provides
    @Singleton
    fun provideSignInClient(@ApplicationContext context: Context): SignInClient =
        Identity.getSignInClient(context)

    /**
     * Enables both saved-password and Google ID token sign-in. The server client id comes from
     * string resources. With filtering off, every Google account on the device is offered, not
     * only previously authorized ones. With auto-select off, the user must always pick a
     * credential.
     */
    @Provides
    @Singleton
    fun provideBeginSignInRequest(@ApplicationContext context: Context): BeginSignInRequest =
        BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(context.resources.getString(R.string.google_server_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(false)
            .build()

    @Suppress("MagicNumber")
    @Provides
    @Singleton
    fun provideCache(application: Application): Cache {
        // Disk cache in the app cache directory capped at 15 * 1024 * 1024 = 15,728,640 bytes (15
        // MiB). The Long literal keeps the multiplication in Long.
        return Cache(application.cacheDir, 15L * 1024 * 1024)
    }

    @Provides
    @Singleton
    fun provideStatsDBatchQueue(application: Application): StatsDBatchQueue<*> =
        StatsDBatchQueue<Any?>(application)

    @Provides
    @Singleton
    fun provideGeofencingClient(@ApplicationContext context: Context) = GeofencingClient(context)

    @Provides
    @Singleton
    fun provideAndroidLocationManager(
        @ApplicationContext context: Context
    ): LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Provides
    @Singleton
    fun provideHomeCardDataProvider(searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil): HomeCardDataProvider<IHome> =
        searchResultDisplayHelperUtil

    @Provides
    @Singleton
    fun provideUXSurveyManager(
        loginManager: LoginManager,
        bouncer: Bouncer
    ): UXSurveyManager = QualarooUXSurveyManager(loginManager, bouncer)

    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Singleton
    @Provides
    fun provideConnectivityManager(
        context: Context
    ): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(
        @ApplicationContext context: Context
    ): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * Unscoped, so each injection gets a fresh manager from the factory.
     */
    @Provides
    fun provideAppUpdateManager(
        @ApplicationContext context: Context
    ): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    @Provides
    @Singleton
    fun provideRedfinApplication(
        application: Application
    ): BaseRedfinApplication {
        // Throws ClassCastException if the running Application is not a BaseRedfinApplication.
        return application as BaseRedfinApplication
    }

    @Provides
    fun provideCollectDisposable(collectDisposable: CollectDisposableImpl): CollectDisposable {
        return collectDisposable
    }

    @Provides
    fun provideGoogleSignInOptions(
        @ApplicationContext context: Context
    ): GoogleSignInOptions {
        // The same server client id is used both for the ID token and for the server auth code.
        val serverClientId = context.getString(R.string.google_server_client_id)
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(serverClientId)
            .requestServerAuthCode(serverClientId)
            .build()
    }

    @Provides
    fun provideGoogleSignIn(
        @ApplicationContext context: Context,
        googleSignInOptions: GoogleSignInOptions
    ): GoogleSignInClient {
        return GoogleSignIn.getClient(context, googleSignInOptions)
    }

    @Provides
    @Singleton
    fun provideFloodRiskViewModelResources(
        resources: Resources
    ): FloodRiskViewModelResources {
        return FloodRiskViewModelResources(resources)
    }

    @Provides
    @Singleton
    fun provideFloodRiskViewModelUtil(
        resources: FloodRiskViewModelResources
    ): FloodRiskViewModelUtil {
        return FloodRiskViewModelUtil(resources)
    }

    @Provides
    @Singleton
    fun provideClimateFactorViewModelResources(
        resources: Resources
    ): ClimateFactorViewModelResources {
        return ClimateFactorViewModelResources(resources)
    }

    /**
     * Both this util and FloodRiskViewModelUtil are singletons, so the climate util shares the
     * same flood util instance as every other consumer.
     */
    @Provides
    @Singleton
    fun provideClimateFactorViewModelUtil(
        resources: ClimateFactorViewModelResources,
        floodRiskViewModelUtil: FloodRiskViewModelUtil
    ): ClimateFactorViewModelUtil {
        return ClimateFactorViewModelUtil(resources, floodRiskViewModelUtil)
    }
}
