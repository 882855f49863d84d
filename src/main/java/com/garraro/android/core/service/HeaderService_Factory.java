/*
 * Builds HeaderService objects from an Android Context, the launch history use case, the
 * advertising ID manager, VersionUtil and BuildConfigData, each taken from its own provider. The
 * constructor and the static create only store the providers. Later, get resolves all five in
 * constructor order and hands them to newInstance.
 */
package com.garraro.android.core.service;

import android.content.Context;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.AdvertisingIdManager;
import com.garraro.android.core.domain.LaunchHistoryUseCase;
import com.garraro.android.pkg.VersionUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderService_Factory implements Factory<HeaderService> {
  private final Provider<Context> contextProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<VersionUtil> versionUtilProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  public HeaderService_Factory(Provider<Context> contextProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<VersionUtil> versionUtilProvider, Provider<BuildConfigData> buildConfigDataProvider) {
    this.contextProvider = contextProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.versionUtilProvider = versionUtilProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  @Override
  public HeaderService get() {
    // Each call resolves every provider again and constructs a new HeaderService, so two calls
    // give two distinct services even when the providers return shared dependencies.
    return newInstance(contextProvider.get(), launchHistoryUseCaseProvider.get(), advertisingIdManagerProvider.get(), versionUtilProvider.get(), buildConfigDataProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call, not a shared
   * one.
   */
  public static HeaderService_Factory create(Provider<Context> contextProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<VersionUtil> versionUtilProvider, Provider<BuildConfigData> buildConfigDataProvider) {
    return new HeaderService_Factory(contextProvider, launchHistoryUseCaseProvider, advertisingIdManagerProvider, versionUtilProvider, buildConfigDataProvider);
  }

  /**
   * This static path takes ready instances and needs no providers, for callers that already hold a
   * Context and the other four collaborators.
   */
  public static HeaderService newInstance(Context context,
      LaunchHistoryUseCase launchHistoryUseCase, AdvertisingIdManager advertisingIdManager,
      VersionUtil versionUtil, BuildConfigData buildConfigData) {
    return new HeaderService(context, launchHistoryUseCase, advertisingIdManager, versionUtil, buildConfigData);
  }
}
