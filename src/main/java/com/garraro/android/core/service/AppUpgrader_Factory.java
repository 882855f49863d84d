/*
 * Builds AppUpgrader objects from three collaborators, the mobile config use case, VersionUtil and
 * RequestUpdatesManager, each taken from its own provider. The constructor and the static create
 * only store the providers. Later, get resolves all three and passes them to newInstance, which
 * calls the AppUpgrader constructor.
 */
package com.garraro.android.core.service;

import com.garraro.android.core.lifecycle.updates.RequestUpdatesManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.pkg.VersionUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpgrader_Factory implements Factory<AppUpgrader> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<VersionUtil> versionUtilProvider;

  private final Provider<RequestUpdatesManager> requestUpdatesManagerProvider;

  public AppUpgrader_Factory(Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VersionUtil> versionUtilProvider,
      Provider<RequestUpdatesManager> requestUpdatesManagerProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.versionUtilProvider = versionUtilProvider;
    this.requestUpdatesManagerProvider = requestUpdatesManagerProvider;
  }

  @Override
  public AppUpgrader get() {
    // The three providers are read in constructor parameter order each time get runs, so any
    // dependency they create comes into being here, not when the factory is built.
    return newInstance(mobileConfigUseCaseProvider.get(), versionUtilProvider.get(), requestUpdatesManagerProvider.get());
  }

  public static AppUpgrader_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VersionUtil> versionUtilProvider,
      Provider<RequestUpdatesManager> requestUpdatesManagerProvider) {
    return new AppUpgrader_Factory(mobileConfigUseCaseProvider, versionUtilProvider, requestUpdatesManagerProvider);
  }

  public static AppUpgrader newInstance(MobileConfigUseCase mobileConfigUseCase,
      VersionUtil versionUtil, RequestUpdatesManager requestUpdatesManager) {
    // The argument order must match the AppUpgrader constructor: config use case, then version
    // helper, then the updates manager.
    return new AppUpgrader(mobileConfigUseCase, versionUtil, requestUpdatesManager);
  }
}
