/*
 * Adapts GTMTrackerModule.provideGTMTracker to a Dagger Factory: get() takes a FirebaseAnalytics
 * from the stored provider and delegates to the static provideGTMTracker, which calls the Kotlin
 * module object through INSTANCE.
 */
package com.garraro.android.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides GTMTracker from provideGTMTracker with the app's FirebaseAnalytics. Nothing is cached here, so each get()
 * calls the module again.
 */
public final class GTMTrackerModule_ProvideGTMTrackerFactory implements Factory<GTMTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public GTMTrackerModule_ProvideGTMTrackerFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public GTMTracker get() {
    return provideGTMTracker(firebaseAnalyticsProvider.get());
  }

  public static GTMTrackerModule_ProvideGTMTrackerFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new GTMTrackerModule_ProvideGTMTrackerFactory(firebaseAnalyticsProvider);
  }

  public static GTMTracker provideGTMTracker(FirebaseAnalytics firebaseAnalytics) {
    // checkNotNullFromProvides turns a null return into a NullPointerException; the module's body
    // never returns null, since it creates a new GTMTracker object on every call.
    return Preconditions.checkNotNullFromProvides(GTMTrackerModule.INSTANCE.provideGTMTracker(firebaseAnalytics));
  }
}
