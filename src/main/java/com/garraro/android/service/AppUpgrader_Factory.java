/*
 * Supplies AppUpgrader instances. The constructor stores three providers, and get() resolves a
 * MobileConfigUseCase, a VersionUtil and a RequestUpdatesManager from them and hands all three to
 * newInstance, which calls the AppUpgrader constructor. create() is a static shortcut for the
 * constructor. newInstance can be called directly when the three dependencies are already at hand.
 */
package com.garraro.android.service;

import com.garraro.android.lifecycle.updates.RequestUpdatesManager;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.pkg.VersionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // The providers are queried in the constructor's parameter order, once per call, so each get()
    // builds a fresh AppUpgrader from freshly resolved dependencies.
    return newInstance(mobileConfigUseCaseProvider.get(), versionUtilProvider.get(), requestUpdatesManagerProvider.get());
  }

  public static AppUpgrader_Factory create(Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VersionUtil> versionUtilProvider,
      Provider<RequestUpdatesManager> requestUpdatesManagerProvider) {
    return new AppUpgrader_Factory(mobileConfigUseCaseProvider, versionUtilProvider, requestUpdatesManagerProvider);
  }

  public static AppUpgrader newInstance(MobileConfigUseCase mobileConfigUseCase,
      VersionUtil versionUtil, RequestUpdatesManager requestUpdatesManager) {
    return new AppUpgrader(mobileConfigUseCase, versionUtil, requestUpdatesManager);
  }
}
