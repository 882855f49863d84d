package com.garraro.android.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * GTMTracker's binding, for GoogleAnalyticsWorker: only the older app module gave one, and no file holds its
 * implementation. Tag Manager reads the events logged to Firebase Analytics, so each event is logged there.
 */
@Module
@InstallIn(SingletonComponent::class)
object GTMTrackerModule {
    @Provides
    fun provideGTMTracker(firebaseAnalytics: FirebaseAnalytics): GTMTracker = object : GTMTracker {
        override fun logEvent(eventName: String, eventData: Bundle?) = firebaseAnalytics.logEvent(eventName, eventData)
    }
}
