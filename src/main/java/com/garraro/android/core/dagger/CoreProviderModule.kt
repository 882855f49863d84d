/*
 * Provides application-wide objects that cannot be built by a plain @Inject constructor: platform
 * system services, Google sign-in and location clients, the HTTP cache, analytics, and climate
 * view-model helpers. Most providers are @Singleton, so each one runs once per component and its
 * result is shared. Four providers are unscoped and run on every injection: the app update
 * manager, CollectDisposable, the Google sign-in options and the Google sign-in client. Resources
 * feeds the flood and climate resource wrappers, those wrappers feed their utils, and the climate
 * util also takes the flood util. Plain Context resolves to the Application itself, while
 * @ApplicationContext comes from Hilt.
 */
package com.garraro.android.core.dagger

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.location.LocationManager
import android.net.ConnectivityManager
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.svg.SvgDecoder
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.garraro.android.core.BaseRedfinApplication
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.analytics.StatsDBatchQueue
import com.garraro.android.core.R
import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModelResources
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModelUtil
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModelResources
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModelUtil
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.survey.UXSurveyManager
import com.garraro.android.core.survey.qualaroo.QualarooUXSurveyManager
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.homeCards.HomeCardDataProvider
import com.garraro.android.persistence.room.dao.CacheDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache

// TODO: migrate dependencies of type Context to ApplicationContext
@Suppress("StaticFieldLeak")
@Module
object CoreProviderModule {

    /**
     * Resources comes from the Application, so it reflects the app-level configuration rather than
     * any Activity's overrides.
     */
    @Provides
    @Singleton
    fun provideResources(application: Application): Resources {
        return application.resources
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonProvider.get()
    }

    @Provides
    @Singleton
    fun provideSignInClient(@ApplicationContext context: Context): SignInClient {
        return Identity.getSignInClient(context)
    }

    @Provides
    @Singleton
    fun provideBeginSignInRequest(@ApplicationContext context: Context): BeginSignInRequest {
        // Allows both saved-password and Google ID-token sign-in. The token is requested for the
        // server client id held in string resources. Filtering by authorized accounts is off, so
        // any account on the device may be offered. Auto-select is off, so no credential is picked
        // without the user.
        return BeginSignInRequest.builder()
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
    }

    @Provides
    @Singleton
    fun provideCache(application: Application): Cache {
        // 15 MB
        val cacheSize = 15 * 1024 * 1024
        // The cache lives under the app's cache directory, which the system may clear when storage
        // runs low.
        val okHttpCache = File(application.cacheDir, "okhttp_cache")

        // The size works out to 15 * 1024 * 1024 = 15,728,640 bytes, widened to Long for the Cache
        // maximum size.
        return Cache(okHttpCache, cacheSize.toLong())
    }

    /**
     * A single queue is created with element type Any? and exposed as StatsDBatchQueue<*>, so
     * consumers inject it without naming an element type.
     */
    @Provides
    @Singleton
    fun provideStatsDBatchQueue(application: Application): StatsDBatchQueue<*> =
        StatsDBatchQueue<Any?>(application)

    @Provides
    @Singleton
    fun provideCacheRepository(
        cacheDAO: CacheDAO,
        gson: Gson
    ): CacheRepository {
        return CacheRepository(cacheDAO, gson)
    }

    @Provides
    @Singleton
    fun provideGeofencingClient(@ApplicationContext context: Context): GeofencingClient =
        LocationServices.getGeofencingClient(context)

    @Provides
    @Singleton
    fun provideAndroidLocationManager(@ApplicationContext context: Context): LocationManager {
        // If getSystemService returned null, this non-null cast would throw rather than hand out a
        // null manager.
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    @Singleton
    fun provideHomeCardDataProvider(searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil): HomeCardDataProvider<IHome> {
        return searchResultDisplayHelperUtil
    }

    @Provides
    @Singleton
    fun provideUXSurveyManager(
        loginManager: LoginManager,
        bouncer: Bouncer,
        buildConfigData: BuildConfigData
    ): UXSurveyManager {
        // Only the isProduction flag is taken from BuildConfigData. It is read once, when this
        // singleton is built.
        return QualarooUXSurveyManager(
            loginManager,
            bouncer,
            buildConfigData.isProduction
        )
    }

    /**
     * Any injection of unqualified Context, such as the connectivity manager below, receives the
     * Application, which has application lifetime and is never an Activity.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        // This uses the unqualified Context from provideContext, and the same non-null cast rule
        // as the location manager applies.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * There is no scope, so each injection creates a new manager through the factory.
     */
    @Provides
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    @Provides
    @Singleton
    fun provideRedfinApplication(application: Application): BaseRedfinApplication {
        // The cast throws ClassCastException if the running Application is not a
        // BaseRedfinApplication.
        return application as BaseRedfinApplication
    }

    /**
     * There is no scope, so each consumer gets whatever CollectDisposableImpl's own binding
     * yields, which is a new object unless that class is scoped.
     */
    @Provides
    fun provideCollectDisposable(collectDisposable: CollectDisposableImpl): CollectDisposable {
        return collectDisposable
    }

    /**
     * One server client id is used both for the ID token and for the server auth code. Email is
     * requested on top of the default sign-in.
     */
    @Provides
    fun provideGoogleSignInOptions(@ApplicationContext context: Context): GoogleSignInOptions {
        val googleServerClientId = context.getString(R.string.google_server_client_id)

        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(googleServerClientId)
            .requestServerAuthCode(googleServerClientId)
            .build()
    }

    /**
     * The client is rebuilt on every injection from freshly built options, because neither this
     * provider nor the options provider is scoped.
     */
    @Provides
    fun provideGoogleSignIn(
        @ApplicationContext context: Context,
        googleSignInOptions: GoogleSignInOptions
    ): GoogleSignInClient {
        return GoogleSignIn.getClient(context, googleSignInOptions)
    }

    @Provides
    @Singleton
    fun provideFloodRiskViewModelResources(resources: Resources): FloodRiskViewModelResources {
        return FloodRiskViewModelResources(resources)
    }

    /**
     * This wraps the singleton FloodRiskViewModelResources, so the util and its resources are each
     * created only once.
     */
    @Provides
    @Singleton
    fun provideFloodRiskViewModelUtil(resources: FloodRiskViewModelResources): FloodRiskViewModelUtil {
        return FloodRiskViewModelUtil(resources)
    }

    @Provides
    @Singleton
    fun provideClimateFactorViewModelResources(resources: Resources): ClimateFactorViewModelResources {
        return ClimateFactorViewModelResources(resources)
    }

    /**
     * The climate util depends on the flood util, so requesting it first forces the whole chain:
     * Resources, then the flood resources, then the flood util.
     */
    @Provides
    @Singleton
    fun provideClimateFactorViewModelUtil(
        resources: ClimateFactorViewModelResources,
        floodRiskViewModelUtil: FloodRiskViewModelUtil
    ): ClimateFactorViewModelUtil {
        return ClimateFactorViewModelUtil(resources, floodRiskViewModelUtil)
    }

    /**
     * Registers only the SVG decoder factory, so this singleton loader can decode SVG images. The
     * cast to Decoder.Factory only widens the type for the registry.
     */
    @Provides
    @Singleton
    fun provideSvgImageLoader(@ApplicationContext context: Context): ImageLoader =
        ImageLoader.Builder(context).components(
            ComponentRegistry.Builder()
                .add(SvgDecoder.Factory() as Decoder.Factory)
                .build()
        )
            .build()
}
