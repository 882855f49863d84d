/*
 * Builds the alert settings service for injection from a retrofit builder. The constructor only
 * stores the builder's Provider. Each get() pulls a builder from it and passes it to
 * provideAlertSettingsService(), which delegates to AlertSettingsServiceModule.INSTANCE and
 * rejects a null result. create() makes a new factory per call, unlike the no-argument factories
 * that share one instance.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.AlertSettingsService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertSettingsServiceModule_ProvideAlertSettingsServiceFactory implements Factory<AlertSettingsService> {
  /**
   * Read on every get() rather than at construction, so a builder is resolved only when a service
   * is requested.
   */
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public AlertSettingsServiceModule_ProvideAlertSettingsServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertSettingsService get() {
    return provideAlertSettingsService(retrofitProvider.get());
  }

  public static AlertSettingsServiceModule_ProvideAlertSettingsServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new AlertSettingsServiceModule_ProvideAlertSettingsServiceFactory(retrofitProvider);
  }

  /**
   * Static, so callers that already hold a builder can skip the Provider. It throws
   * NullPointerException if the module returns null.
   */
  public static AlertSettingsService provideAlertSettingsService(RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(AlertSettingsServiceModule.INSTANCE.provideAlertSettingsService(retrofit));
  }
}
