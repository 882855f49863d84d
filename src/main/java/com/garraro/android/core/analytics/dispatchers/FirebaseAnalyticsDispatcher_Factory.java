/*
 * Builds FirebaseAnalyticsDispatcher objects for Dagger from four providers: a WorkManager, a
 * Gson, a FirebaseAnalyticsUseCase and a Bouncer. The factory holds only the providers. get pulls
 * one value from each, in constructor order, and passes them to newInstance, which calls the
 * dispatcher constructor. Each get call builds a new dispatcher, so any sharing of the
 * dependencies is up to the providers themselves.
 */
package com.garraro.android.core.analytics.dispatchers;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.garraro.android.core.analytics.FirebaseAnalyticsUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Values are fetched on every call rather than stored, so nothing is resolved until a
    // dispatcher is actually requested.
    return newInstance(workManagerProvider.get(), gsonProvider.get(), firebaseAnalyticsUseCaseProvider.get(), bouncerProvider.get());
  }

  public static FirebaseAnalyticsDispatcher_Factory create(
      Provider<WorkManager> workManagerProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new FirebaseAnalyticsDispatcher_Factory(workManagerProvider, gsonProvider, firebaseAnalyticsUseCaseProvider, bouncerProvider);
  }

  /**
   * Argument order must match the dispatcher constructor's; get relies on that order when it
   * forwards provider values.
   */
  public static FirebaseAnalyticsDispatcher newInstance(WorkManager workManager, Gson gson,
      FirebaseAnalyticsUseCase firebaseAnalyticsUseCase, Bouncer bouncer) {
    return new FirebaseAnalyticsDispatcher(workManager, gson, firebaseAnalyticsUseCase, bouncer);
  }
}
