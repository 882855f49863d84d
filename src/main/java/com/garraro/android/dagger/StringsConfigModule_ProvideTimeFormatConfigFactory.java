/*
 * Supplies a TimeFormatConfig by feeding a Context from the injected provider into
 * StringsConfigModule.INSTANCE.provideTimeFormatConfig.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.feature.ldp.configs.TimeFormatConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvideTimeFormatConfigFactory implements Factory<TimeFormatConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideTimeFormatConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeFormatConfig get() {
    // The provider is consulted on every call, so the config is built from whatever Context it
    // hands out at that moment.
    return provideTimeFormatConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideTimeFormatConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideTimeFormatConfigFactory(contextProvider);
  }

  public static TimeFormatConfig provideTimeFormatConfig(Context context) {
    // Throws NullPointerException when the module returns null, keeping null out of dependents.
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideTimeFormatConfig(context));
  }
}
