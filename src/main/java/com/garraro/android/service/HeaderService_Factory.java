/*
 * Supplies HeaderService instances built from an Android Context, a LaunchHistoryUseCase, an
 * AdvertisingIdManager and a VersionUtil. The factory keeps a provider for each, resolves all four
 * inside get(), and forwards them to newInstance, which calls the HeaderService constructor.
 * create() is the static way to build the factory itself.
 */
package com.garraro.android.service;

import android.content.Context;

import com.garraro.android.domain.AdvertisingIdManager;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.pkg.VersionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderService_Factory implements Factory<HeaderService> {
  /**
   * Which Context this yields depends entirely on the binding that supplies it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<VersionUtil> versionUtilProvider;

  public HeaderService_Factory(Provider<Context> contextProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<VersionUtil> versionUtilProvider) {
    this.contextProvider = contextProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.versionUtilProvider = versionUtilProvider;
  }

  @Override
  public HeaderService get() {
    // Each call returns a new HeaderService, and all four dependencies are fetched at that moment,
    // in constructor order.
    return newInstance(contextProvider.get(), launchHistoryUseCaseProvider.get(), advertisingIdManagerProvider.get(), versionUtilProvider.get());
  }

  public static HeaderService_Factory create(Provider<Context> contextProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<VersionUtil> versionUtilProvider) {
    return new HeaderService_Factory(contextProvider, launchHistoryUseCaseProvider, advertisingIdManagerProvider, versionUtilProvider);
  }

  /**
   * Bypasses the providers when all four dependencies are already available.
   */
  public static HeaderService newInstance(Context context,
      LaunchHistoryUseCase launchHistoryUseCase, AdvertisingIdManager advertisingIdManager,
      VersionUtil versionUtil) {
    return new HeaderService(context, launchHistoryUseCase, advertisingIdManager, versionUtil);
  }
}
