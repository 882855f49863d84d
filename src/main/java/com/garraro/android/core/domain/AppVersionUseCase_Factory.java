/*
 * Supplies AppVersionUseCase to Dagger by combining an AppVersionRepository, the Android
 * Application and a VersionUtil, each held behind a provider. The constructor stores the three
 * providers, and get() resolves them in that order and passes them to newInstance(), which simply
 * invokes the use case constructor.
 */
package com.garraro.android.core.domain;

import android.app.Application;

import com.garraro.android.core.repo.AppVersionRepository;
import com.garraro.android.pkg.VersionUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppVersionUseCase_Factory implements Factory<AppVersionUseCase> {
  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  /**
   * Provider of the Application instance, handed to the use case as its second argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<VersionUtil> versionUtilProvider;

  public AppVersionUseCase_Factory(Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<Application> applicationProvider, Provider<VersionUtil> versionUtilProvider) {
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.versionUtilProvider = versionUtilProvider;
  }

  @Override
  public AppVersionUseCase get() {
    // If any provider throws, construction stops here before newInstance() runs, so no partly
    // built use case is returned.
    return newInstance(appVersionRepositoryProvider.get(), applicationProvider.get(), versionUtilProvider.get());
  }

  public static AppVersionUseCase_Factory create(
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<Application> applicationProvider, Provider<VersionUtil> versionUtilProvider) {
    return new AppVersionUseCase_Factory(appVersionRepositoryProvider, applicationProvider, versionUtilProvider);
  }

  public static AppVersionUseCase newInstance(AppVersionRepository appVersionRepository,
      Application application, VersionUtil versionUtil) {
    return new AppVersionUseCase(appVersionRepository, application, versionUtil);
  }
}
