/*
 * Supplies AppUpgrader to Dagger by delegating to AndroidModule.provideAppUpgrader. Three
 * providers are held: MobileConfigManager, AppVersionUseCase and Application. get() calls them
 * left to right, then the static method passes the results to the module and checks the return
 * value for null. The static method can also be called directly with ready instances, skipping the
 * providers.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.domain.AppVersionUseCase;
import com.garraro.android.domain.MobileConfigManager;
import com.garraro.android.service.AppUpgrader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppUpgraderFactory implements Factory<AppUpgrader> {
  private final AndroidModule module;

  private final Provider<MobileConfigManager> mobileConfigManagerProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  /**
   * Typed as the platform Application rather than RedfinApplication, so it needs a binding for the
   * platform type, not for the app's own subclass.
   */
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideAppUpgraderFactory(
      AndroidModule module,
      Provider<MobileConfigManager> mobileConfigManagerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.mobileConfigManagerProvider = mobileConfigManagerProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUpgrader get() {
    // Every call fetches fresh values from all three providers and reruns the module method; this
    // class memoises nothing.
    return provideAppUpgrader(module, mobileConfigManagerProvider.get(), appVersionUseCaseProvider.get(), applicationProvider.get());
  }

  public static AndroidModule_ProvideAppUpgraderFactory create(
      AndroidModule module,
      Provider<MobileConfigManager> mobileConfigManagerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideAppUpgraderFactory(module, mobileConfigManagerProvider, appVersionUseCaseProvider, applicationProvider);
  }

  @SuppressWarnings("ProtectedMembersInFinalClass")
  public static AppUpgrader provideAppUpgrader(AndroidModule instance,
      MobileConfigManager mobileConfigManager, AppVersionUseCase appVersionUseCase,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpgrader(mobileConfigManager, appVersionUseCase, application));
  }
}
