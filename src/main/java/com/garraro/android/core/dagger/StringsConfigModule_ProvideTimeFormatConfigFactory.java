/*
 * Builds a TimeFormatConfig from an Android Context for Dagger injection. The Context provider is
 * stored and is only queried in get(), when a config is requested. The work is handed to
 * StringsConfigModule.INSTANCE through the static provideTimeFormatConfig.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.feature.ldp.configs.TimeFormatConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideTimeFormatConfigFactory implements Factory<TimeFormatConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideTimeFormatConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeFormatConfig get() {
    return provideTimeFormatConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideTimeFormatConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideTimeFormatConfigFactory(contextProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here instead of being injected.
   */
  public static TimeFormatConfig provideTimeFormatConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideTimeFormatConfig(context));
  }
}
