/*
 * Builds FirebaseAnalyticsDispatcher objects for Dagger from four providers: the work manager,
 * Gson, the analytics use case and the Bouncer. The constructor only stores the providers, so
 * nothing is resolved until get() runs, and each get() fetches all four again before constructing
 * a new dispatcher.
 */
package com.garraro.android.analytics.dispatchers;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.garraro.android.analytics.FirebaseAnalyticsUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsDispatcher_Factory implements Factory<FirebaseAnalyticsDispatcher> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public FirebaseAnalyticsDispatcher_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.workManagerProvider = workManagerProvider;
    this.gsonProvider = gsonProvider;
    this.firebaseAnalyticsUseCaseProvider = firebaseAnalyticsUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FirebaseAnalyticsDispatcher get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order; whether two dispatchers share a Gson or WorkManager depends on how those providers
    // are scoped.
    return newInstance(workManagerProvider.get(), gsonProvider.get(), firebaseAnalyticsUseCaseProvider.get(), bouncerProvider.get());
  }

  public static FirebaseAnalyticsDispatcher_Factory create(
      Provider<WorkManager> workManagerProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new FirebaseAnalyticsDispatcher_Factory(workManagerProvider, gsonProvider, firebaseAnalyticsUseCaseProvider, bouncerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static FirebaseAnalyticsDispatcher newInstance(WorkManager workManager, Gson gson,
      FirebaseAnalyticsUseCase firebaseAnalyticsUseCase, Bouncer bouncer) {
    return new FirebaseAnalyticsDispatcher(workManager, gson, firebaseAnalyticsUseCase, bouncer);
  }
}
