/*
 * Dagger object module that supplies objects wrapping platform and third-party SDK entry points:
 * the Rift batch controller, WorkManager, the AppsFlyer and ComScore trackers, AppsFlyerLib and
 * FirebasePerformance, plus an unscoped Google API client provider. The controller and tracker
 * constructors receive Bouncer from the graph together with fixed boolean arguments.
 */
package com.garraro.android.dagger

import android.app.Application
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.perf.FirebasePerformance
import com.garraro.android.analytics.RiftBatchController
import com.garraro.android.analytics.RiftBatchQueue
import com.garraro.android.analytics.marketing.AppsFlyerTracker
import com.garraro.android.analytics.marketing.ComScoreTracker
import com.garraro.android.domain.AnalyticsUseCase
import com.garraro.android.service.HeaderService
import com.garraro.android.util.Bouncer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object OverridenInTestModule {

    @Singleton
    @Provides
    fun provideRiftBatchController(
        riftBatchQueue: RiftBatchQueue,
        application: Application,
        bouncer: Bouncer,
        analyticsUseCase: AnalyticsUseCase
    ): RiftBatchController =
        RiftBatchController(riftBatchQueue, application, bouncer, analyticsUseCase, true)

    @Singleton
    @Provides
    fun provideWorkManager(application: Application): WorkManager {
        return WorkManager.getInstance(application)
    }

    @Singleton
    @Provides
    fun provideAppsFlyerTracker(
        application: Application,
        bouncer: Bouncer,
        headerService: HeaderService
    ): AppsFlyerTracker {

        // Calls AppsFlyerLib.getInstance() directly instead of depending on the AppsFlyerLib
        // binding declared below, so this tracker does not go through that provider.
        val instance: AppsFlyerLib = AppsFlyerLib.getInstance()
        return AppsFlyerTracker(application, false, bouncer, instance, headerService)
    }

    @Singleton
    @Provides
    fun provideComScoreTracker(bouncer: Bouncer): ComScoreTracker =
        ComScoreTracker(false, bouncer)

    @Provides
    fun provideGoogleApiClientProvider(application: Application): GoogleApiClientProvider {
        return RealGoogleApiClientProvider(application)
    }

    @Singleton
    @Provides
    fun provideAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    @Singleton
    @Provides
    fun provideFirebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()
}
