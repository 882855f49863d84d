package com.garraro.android.core.mobileConfig

import androidx.room.Room
import com.garraro.android.BuildConfigDataImpl
import com.garraro.android.core.dagger.GsonProvider
import com.garraro.android.core.dagger.MobileConfigServiceModule
import com.garraro.android.core.dagger.PersistenceModule
import com.garraro.android.core.domain.AdvertisingIdManager
import com.garraro.android.core.domain.LaunchHistoryUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.homes.PropertyType
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.repo.AnalyticsRepository
import com.garraro.android.core.repo.LaunchHistoryRepository
import com.garraro.android.core.repo.RedfinUrlRepository
import com.garraro.android.core.service.HeaderService
import com.garraro.android.persistence.room.RedfinDatabase
import com.garraro.android.pkg.VersionUtil
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * The app applies the mobile config that the server sent: the web server setting points the app at the local stand-in
 * (stubs/server), and the app's own MobileConfigRepository, on the Retrofit service that RedfinRetrofitBuilder makes,
 * fetches the config, keeps it, and applies it to AppState and the shared type lists.
 */
@RunWith(RobolectricTestRunner::class)
class MobileConfigFromServerTest {

    @Test
    fun `the app applies the mobile config that the stand-in server sent`() {
        val server = StandInServer.start()
        // the application, created from the manifest, has set up Firebase as it starts
        val app = RuntimeEnvironment.getApplication()
        val persistence = PersistenceModule()
        val globalPrefs = persistence.provideGlobalSharedPreferences(app)
        val networkSPAO = persistence.provideNetworkSPAO(globalPrefs)
        val urlRepository = RedfinUrlRepository(networkSPAO, FirebaseAnalytics.getInstance(app), app)
        val urlUseCase = RedfinUrlUseCase(urlRepository)
        // the setting that points the app at the stand-in (the debug screen's way of changing the web server)
        urlUseCase.setCustomWebServer(StandInServer.HOST)

        val headerService = HeaderService(
            app,
            LaunchHistoryUseCase(
                LaunchHistoryRepository(
                    persistence.provideLaunchSPAO(globalPrefs, persistence.provideUserSharedPreferences(app)),
                ),
            ),
            AdvertisingIdManager(AnalyticsRepository(app, persistence.provideAnalyticsSPAO(globalPrefs))),
            VersionUtil(app),
            BuildConfigDataImpl(),
        )
        lateinit var useCase: MobileConfigUseCase
        val retrofitBuilder = RedfinRetrofitBuilder(
            urlUseCase,
            Provider { error("no GIS personalization in this test") },
            Provider { useCase },
            Provider { headerService },
            OkHttpClient(),
            GsonProvider.get(),
            persistence.provideAndroidLogNetworkErrorsBouncerSPAO(globalPrefs),
        )
        val database = Room.inMemoryDatabaseBuilder(app, RedfinDatabase::class.java).allowMainThreadQueries().build()
        val appState = AppState(app, app.resources) { error("no cookies in this test") }
        val repository = MobileConfigRepository(
            MobileConfigServiceModule.provideMobileConfigService(retrofitBuilder),
            database.mobileConfigDAO(),
            GsonProvider.get(),
            appState,
            urlRepository,
            app,
        )
        useCase = MobileConfigUseCase(repository)

        // nothing cached yet, so the repository asks the server as soon as it exists
        val config = useCase.getCurrentMobileConfig().timeout(30, TimeUnit.SECONDS).blockingGet()

        // what the stand-in computed from stubs/server/data (mobile-config.json, regions.json)
        assertEquals(7, config.codeConfig?.configVersion)
        assertEquals("support@example.test", config.basicMobileConfig?.techSupportEmail)
        assertEquals(listOf("seattle", "portland", "boise"), config.dbConfig?.markets?.map { it.name })
        assertEquals(2, config.apiVersion)
        assertEquals(listOf(1003L), config.basicMobileConfig?.floodDataBlocklistProperties)

        // applied by the app: AppState and the shared lists of types
        assertEquals(listOf(1L, 2L, 3L), appState.avmSupportedMarkets)
        assertEquals("Townhouse", PropertyType.getManager().all.single { it.id == 13L }.displayName)
        assertEquals("WA Listing Service", DataSource.getManager().all.single { it.id == 1L }.displayName)
        assertNotNull(config.basicMobileConfig?.bouncerData)

        // and the stand-in answered the app's request
        assertTrue(server.answered().toString(), server.answered().any { it.startsWith("/stingray/api/mobileConfig?") && "mc-api=2" in it })
    }
}
