/*
 * Builds FirebaseAnalyticsUseCase instances for Dagger from three providers: an
 * AnalyticsRepository, a BuildConfigData and a FirebaseAnalytics instance. create wraps the
 * providers in a factory. get pulls one value from each provider and passes them to newInstance.
 * newInstance calls the constructor directly, so callers that already hold the objects can skip
 * the providers.
 */
package com.garraro.android.core.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.repo.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseAnalyticsUseCase_Factory implements Factory<FirebaseAnalyticsUseCase> {
  private final Provider<AnalyticsRepository> repositoryProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseAnalyticsUseCase_Factory(Provider<AnalyticsRepository> repositoryProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Each call asks all three providers again and builds a new use case. Whether the dependencies
  // are shared between use cases depends on how the providers are bound.
  @Override
  public FirebaseAnalyticsUseCase get() {
    return newInstance(repositoryProvider.get(), buildConfigDataProvider.get(), analyticsProvider.get());
  }

  public static FirebaseAnalyticsUseCase_Factory create(
      Provider<AnalyticsRepository> repositoryProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseAnalyticsUseCase_Factory(repositoryProvider, buildConfigDataProvider, analyticsProvider);
  }

  public static FirebaseAnalyticsUseCase newInstance(AnalyticsRepository repository,
      BuildConfigData buildConfigData, FirebaseAnalytics analytics) {
    return new FirebaseAnalyticsUseCase(repository, buildConfigData, analytics);
  }
}
