/*
 * Builds MockBouncer instances by resolving six Providers (application, bouncer repository, app
 * state, advertising id manager, app version use case, mobile config manager) and passing the
 * results to AndroidModule.provideMockBouncer. create() and the constructor only store the module
 * and providers, so no dependency is touched until get() runs. Each get() calls every provider's
 * get() again and calls the module method again, since the class keeps no result. The module's
 * return value goes through checkNotNullFromProvides, which throws NullPointerException if it is
 * null.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.domain.AdvertisingIdManager;
import com.garraro.android.domain.AppVersionUseCase;
import com.garraro.android.domain.MobileConfigManager;
import com.garraro.android.model.AppState;
import com.garraro.android.repo.BouncerRepository;
import com.garraro.android.util.MockBouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideMockBouncerFactory implements Factory<MockBouncer> {
  /**
   * The module whose provideMockBouncer method does the actual construction; it is passed as the
   * receiver to the static provide method.
   */
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BouncerRepository> bouncerRepositoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private final Provider<MobileConfigManager> mobileConfigManagerProvider;

  public AndroidModule_ProvideMockBouncerFactory(AndroidModule module,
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
  public MockBouncer get() {
    // All six dependencies are resolved in argument order before the module method runs, so a
    // failure in any provider stops the MockBouncer from being created.
    return provideMockBouncer(module, applicationProvider.get(), bouncerRepositoryProvider.get(), appStateProvider.get(), advertisingIdManagerProvider.get(), appVersionUseCaseProvider.get(), mobileConfigManagerProvider.get());
  }

  public static AndroidModule_ProvideMockBouncerFactory create(AndroidModule module,
      Provider<Application> applicationProvider,
      Provider<BouncerRepository> bouncerRepositoryProvider, Provider<AppState> appStateProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider) {
    return new AndroidModule_ProvideMockBouncerFactory(module, applicationProvider, bouncerRepositoryProvider, appStateProvider, advertisingIdManagerProvider, appVersionUseCaseProvider, mobileConfigManagerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a MockBouncer without wrapping them
   * in Providers. The module instance must be non-null because its method is called directly.
   */
  public static MockBouncer provideMockBouncer(AndroidModule instance, Application application,
      BouncerRepository bouncerRepository, AppState appState,
      AdvertisingIdManager advertisingIdManager, AppVersionUseCase appVersionUseCase,
      MobileConfigManager mobileConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMockBouncer(application, bouncerRepository, appState, advertisingIdManager, appVersionUseCase, mobileConfigManager));
  }
}
