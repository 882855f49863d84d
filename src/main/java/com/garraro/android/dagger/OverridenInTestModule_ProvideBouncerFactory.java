/*
 * Produces Bouncer objects for Dagger from six dependencies: an Application, a BouncerRepository,
 * AppState, AdvertisingIdManager, AppVersionUseCase and MobileConfigManager. get() pulls each from
 * its provider and passes them to OverridenInTestModule.provideBouncer, whose result is checked
 * for null before it is returned. Nothing is cached, so every get() repeats all six provider calls
 * and the module call.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.domain.AdvertisingIdManager;
import com.garraro.android.domain.AppVersionUseCase;
import com.garraro.android.domain.MobileConfigManager;
import com.garraro.android.model.AppState;
import com.garraro.android.repo.BouncerRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverridenInTestModule_ProvideBouncerFactory implements Factory<Bouncer> {
  private final OverridenInTestModule module;

  /**
   * Takes Application rather than the Context type the ApiClient factory uses, so a binding for
   * Application must be available.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BouncerRepository> bouncerRepositoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private final Provider<MobileConfigManager> mobileConfigManagerProvider;

  /**
   * Stores the providers without calling them, so creating the factory has no side effects on the
   * dependencies.
   */
  public OverridenInTestModule_ProvideBouncerFactory(OverridenInTestModule module,
      Provider<Application> applicationProvider,
      Provider<BouncerRepository> bouncerRepositoryProvider, Provider<AppState> appStateProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bouncerRepositoryProvider = bouncerRepositoryProvider;
    this.appStateProvider = appStateProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.mobileConfigManagerProvider = mobileConfigManagerProvider;
  }

  @Override
  public Bouncer get() {
    // Arguments are evaluated left to right; a failure in one provider stops the later providers
    // from being called.
    return provideBouncer(module, applicationProvider.get(), bouncerRepositoryProvider.get(), appStateProvider.get(), advertisingIdManagerProvider.get(), appVersionUseCaseProvider.get(), mobileConfigManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static OverridenInTestModule_ProvideBouncerFactory create(OverridenInTestModule module,
      Provider<Application> applicationProvider,
      Provider<BouncerRepository> bouncerRepositoryProvider, Provider<AppState> appStateProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider) {
    return new OverridenInTestModule_ProvideBouncerFactory(module, applicationProvider, bouncerRepositoryProvider, appStateProvider, advertisingIdManagerProvider, appVersionUseCaseProvider, mobileConfigManagerProvider);
  }

  /**
   * Usable without a factory when the six dependencies are already available; get() delegates
   * here.
   */
  public static Bouncer provideBouncer(OverridenInTestModule instance, Application application,
      BouncerRepository bouncerRepository, AppState appState,
      AdvertisingIdManager advertisingIdManager, AppVersionUseCase appVersionUseCase,
      MobileConfigManager mobileConfigManager) {
    // A null Bouncer from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBouncer(application, bouncerRepository, appState, advertisingIdManager, appVersionUseCase, mobileConfigManager));
  }
}
