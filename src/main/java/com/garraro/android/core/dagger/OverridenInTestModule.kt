/*
 * Supplies Dagger bindings for analytics batching, marketing trackers, WorkManager, a Google API
 * client provider and Firebase Performance. All of them except the Google API client provider are
 * singletons. The AppsFlyer and comScore trackers turn debug logging on whenever BuildConfigData
 * reports a non-production build.
 */
package com.garraro.android.core.dagger

import android.app.Application

import androidx.work.WorkManager

import com.appsflyer.AppsFlyerLib
import com.google.firebase.perf.FirebasePerformance
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.analytics.RiftBatchController
import com.garraro.android.core.analytics.RiftBatchQueue
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker
import com.garraro.android.core.analytics.marketing.ComScoreTracker
import com.garraro.android.core.domain.AnalyticsUseCase
import com.garraro.android.core.service.HeaderService
import com.garraro.android.core.util.Bouncer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object OverridenInTestModule {

    @Provides
    @Singleton
    fun provideRiftBatchController(
        riftBatchQueue: RiftBatchQueue,
        application: Application,
        bouncer: Bouncer,
        analyticsUseCase: AnalyticsUseCase
    ): RiftBatchController {
        // The fifth constructor argument is fixed to true, so every build type constructs the
        // controller the same way.
        return RiftBatchController(riftBatchQueue, application, bouncer, analyticsUseCase, true)
    }

    @Provides
    @Singleton
    fun provideWorkManager(application: Application): WorkManager {
        return WorkManager.getInstance(application)
    }

    @Provides
    @Singleton
    fun provideAppsFlyerTracker(
        application: Application,
        bouncer: Bouncer,
        headerService: HeaderService,
        buildConfigData: BuildConfigData
    ): AppsFlyerTracker {
        // Debug logging is the inverse of the production flag: non-production builds log and
        // production builds do not.
        val debugLogging = !buildConfigData.isProduction
        return AppsFlyerTracker(
            application,
            debugLogging,
            bouncer,
            AppsFlyerLib.getInstance(),
            headerService
        )
    }

    @Provides
    @Singleton
    fun provideComScoreTracker(
        bouncer: Bouncer,
        buildConfigData: BuildConfigData
    ): ComScoreTracker {
        return ComScoreTracker(!buildConfigData.isProduction, bouncer)
    }

    /**
     * Unscoped, so Dagger builds a new RealGoogleApiClientProvider for each injection instead of
     * sharing one.
     */
    @Provides
    fun provideGoogleApiClientProvider(application: Application): GoogleApiClientProvider {
        return RealGoogleApiClientProvider(application)
    }

    @Provides
    @Singleton
    fun provideAppsFlyerLib(): AppsFlyerLib {
        return AppsFlyerLib.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebasePerformance(): FirebasePerformance {
        return FirebasePerformance.getInstance()
    }
}
