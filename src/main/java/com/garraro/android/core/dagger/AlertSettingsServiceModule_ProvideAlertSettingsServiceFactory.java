/*
 * Builds AlertSettingsService by passing a RedfinRetrofitBuilder to
 * AlertSettingsServiceModule.INSTANCE. The builder provider is stored at construction but resolved
 * only inside get(), so each get() call pulls a builder at that moment and hands it to the static
 * provide method.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.AlertSettingsService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AlertSettingsServiceModule_ProvideAlertSettingsServiceFactory implements Factory<AlertSettingsService> {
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
   * Static entry that skips the stored provider; a null from the module method makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static AlertSettingsService provideAlertSettingsService(RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(AlertSettingsServiceModule.INSTANCE.provideAlertSettingsService(retrofit));
  }
}
