/*
 * Assembles RentalAppsFlyerUseCase objects for Dagger from an AppsFlyerLib provider and an Android
 * Context provider. get resolves both providers on each call and forwards them to newInstance.
 * Every request therefore yields a new use case bound to whatever Context the provider supplies at
 * that moment.
 */
package com.garraro.android.core.analytics.marketing;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalAppsFlyerUseCase_Factory implements Factory<RentalAppsFlyerUseCase> {
  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<Context> contextProvider;

  public RentalAppsFlyerUseCase_Factory(Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<Context> contextProvider) {
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RentalAppsFlyerUseCase get() {
    return newInstance(appsFlyerLibProvider.get(), contextProvider.get());
  }

  public static RentalAppsFlyerUseCase_Factory create(Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<Context> contextProvider) {
    return new RentalAppsFlyerUseCase_Factory(appsFlyerLibProvider, contextProvider);
  }

  /**
   * Builds the use case directly, for callers that already hold both objects and need no
   * providers.
   */
  public static RentalAppsFlyerUseCase newInstance(AppsFlyerLib appsFlyerLib, Context context) {
    return new RentalAppsFlyerUseCase(appsFlyerLib, context);
  }
}
