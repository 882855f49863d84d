/*
 * Supplies FirebaseAnalyticsUseCase objects to dependency injection from providers of an
 * AnalyticsRepository, a BuildConfigWrapper and a FirebaseAnalytics instance. create stores the
 * three providers. get resolves them and calls newInstance, which passes the three values straight
 * to the use case constructor.
 */
package com.garraro.android.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garraro.android.repo.AnalyticsRepository;
import com.garraro.android.util.BuildConfigWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsUseCase_Factory implements Factory<FirebaseAnalyticsUseCase> {
  private final Provider<AnalyticsRepository> repositoryProvider;

  private final Provider<BuildConfigWrapper> buildConfigProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseAnalyticsUseCase_Factory(Provider<AnalyticsRepository> repositoryProvider,
      Provider<BuildConfigWrapper> buildConfigProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseAnalyticsUseCase get() {
    // The providers are resolved again on every call, in repository, build config, analytics
    // order, and a new use case is returned each time; nothing is cached here.
    return newInstance(repositoryProvider.get(), buildConfigProvider.get(), analyticsProvider.get());
  }

  public static FirebaseAnalyticsUseCase_Factory create(
      Provider<AnalyticsRepository> repositoryProvider,
      Provider<BuildConfigWrapper> buildConfigProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseAnalyticsUseCase_Factory(repositoryProvider, buildConfigProvider, analyticsProvider);
  }

  /**
   * The parameter order must match the use case constructor. Because the three types are distinct,
   * a mismatch fails to compile rather than swapping values.
   */
  public static FirebaseAnalyticsUseCase newInstance(AnalyticsRepository repository,
      BuildConfigWrapper buildConfig, FirebaseAnalytics analytics) {
    return new FirebaseAnalyticsUseCase(repository, buildConfig, analytics);
  }
}
