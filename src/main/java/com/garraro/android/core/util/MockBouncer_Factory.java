/*
 * Dagger factory that builds a MockBouncer from six dependencies: the Application, a
 * BouncerRepository, an AdvertisingIdManager, an AppVersionUseCase, a VersionUtil and a
 * DynamicBouncerExperimentTracker. The constructor only stores providers. get() resolves each of
 * them at that moment and hands the values to newInstance, which calls the MockBouncer constructor
 * in the same fixed order. create is the static entry used to wire the factory and does nothing
 * beyond the constructor.
 */
package com.garraro.android.core.util;

import android.app.Application;

import com.garraro.android.core.analytics.DynamicBouncerExperimentTracker;
import com.garraro.android.core.domain.AdvertisingIdManager;
import com.garraro.android.core.domain.AppVersionUseCase;
import com.garraro.android.core.repo.BouncerRepository;
import com.garraro.android.pkg.VersionUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MockBouncer_Factory implements Factory<MockBouncer> {
  private final Provider<Application> applicationProvider;

  private final Provider<BouncerRepository> bouncerRepositoryProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private final Provider<VersionUtil> versionUtilProvider;

  private final Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider;

  /**
   * Keeps providers, not values, so nothing is resolved until get() is called.
   */
  public MockBouncer_Factory(Provider<Application> applicationProvider,
      Provider<BouncerRepository> bouncerRepositoryProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<VersionUtil> versionUtilProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.bouncerRepositoryProvider = bouncerRepositoryProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.versionUtilProvider = versionUtilProvider;
    this.dynamicBouncerExperimentTrackerProvider = dynamicBouncerExperimentTrackerProvider;
  }

  @Override
  public MockBouncer get() {
    // Each get() call resolves all six providers again before building a MockBouncer. Whether
    // those values are shared depends on how the providers are bound.
    return newInstance(applicationProvider.get(), bouncerRepositoryProvider.get(), advertisingIdManagerProvider.get(), appVersionUseCaseProvider.get(), versionUtilProvider.get(), dynamicBouncerExperimentTrackerProvider.get());
  }

  /**
   * Parameter order is identical to the constructor's, so a new dependency must be added at the
   * same position in the constructor, create, get and newInstance.
   */
  public static MockBouncer_Factory create(Provider<Application> applicationProvider,
      Provider<BouncerRepository> bouncerRepositoryProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<VersionUtil> versionUtilProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    return new MockBouncer_Factory(applicationProvider, bouncerRepositoryProvider, advertisingIdManagerProvider, appVersionUseCaseProvider, versionUtilProvider, dynamicBouncerExperimentTrackerProvider);
  }

  /**
   * Argument order must match the MockBouncer constructor exactly. Two parameters of the same type
   * would still compile if swapped, so positions matter.
   */
  public static MockBouncer newInstance(Application application,
      BouncerRepository bouncerRepository, AdvertisingIdManager advertisingIdManager,
      AppVersionUseCase appVersionUseCase, VersionUtil versionUtil,
      DynamicBouncerExperimentTracker dynamicBouncerExperimentTracker) {
    return new MockBouncer(application, bouncerRepository, advertisingIdManager, appVersionUseCase, versionUtil, dynamicBouncerExperimentTracker);
  }
}
