/*
 * Produces RentalAppsFlyerUseCase objects from an AppsFlyerLib provider and a Context provider;
 * create stores them, and get resolves both on each call before newInstance calls the constructor.
 */
package com.garraro.android.analytics.marketing;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;

import javax.inject.Provider;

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
   * Takes the AppsFlyerLib first and the Context second, in the order the constructor expects;
   * callers that already hold both values can call this directly instead of using a factory
   * instance.
   */
  public static RentalAppsFlyerUseCase newInstance(AppsFlyerLib appsFlyerLib, Context context) {
    return new RentalAppsFlyerUseCase(appsFlyerLib, context);
  }
}
