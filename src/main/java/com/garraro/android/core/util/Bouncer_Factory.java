/*
 * Builds Bouncer objects for Dagger from six providers, one for each constructor argument. The
 * providers come in through create or the constructor and stay in final fields. Each get call asks
 * every provider for a value at that moment and passes the values, in a fixed order, to
 * newInstance, which calls the Bouncer constructor. Because values are pulled on every get, each
 * call yields a new Bouncer holding whatever the providers return at that time, fresh or shared.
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

public final class Bouncer_Factory implements Factory<Bouncer> {
  private final Provider<Application> applicationProvider;

  private final Provider<BouncerRepository> bouncerRepositoryProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private final Provider<VersionUtil> versionUtilProvider;

  private final Provider<DynamicBouncerExperimentTracker>
      dynamicBouncerExperimentTrackerProvider;

  public Bouncer_Factory(
      Provider<Application> applicationProvider,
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
  public Bouncer get() {
    // Providers are read in the same order as newInstance's parameters, so adding a dependency
    // means extending the fields, the constructor, create and this call together.
    return newInstance(applicationProvider.get(), bouncerRepositoryProvider.get(), advertisingIdManagerProvider.get(), appVersionUseCaseProvider.get(), versionUtilProvider.get(), dynamicBouncerExperimentTrackerProvider.get());
  }

  public static Bouncer_Factory create(
      Provider<Application> applicationProvider,
      Provider<BouncerRepository> bouncerRepositoryProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<VersionUtil> versionUtilProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    return new Bouncer_Factory(applicationProvider, bouncerRepositoryProvider, advertisingIdManagerProvider, appVersionUseCaseProvider, versionUtilProvider, dynamicBouncerExperimentTrackerProvider);
  }

  public static Bouncer newInstance(Application application,
      BouncerRepository bouncerRepository, AdvertisingIdManager advertisingIdManager,
      AppVersionUseCase appVersionUseCase, VersionUtil versionUtil,
      DynamicBouncerExperimentTracker dynamicBouncerExperimentTracker) {
    // Lets a caller build a Bouncer straight from ready values, with no providers and no factory
    // instance.
    return new Bouncer(application, bouncerRepository, advertisingIdManager, appVersionUseCase, versionUtil, dynamicBouncerExperimentTracker);
  }
}
