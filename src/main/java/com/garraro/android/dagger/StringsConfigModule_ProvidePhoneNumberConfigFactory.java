/*
 * Provides a PhoneNumberConfig by fetching a Context at request time and passing it to
 * StringsConfigModule.INSTANCE.providePhoneNumberConfig.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.feature.multisteptourcheckout.configs.PhoneNumberConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvidePhoneNumberConfigFactory implements Factory<PhoneNumberConfig> {
  /**
   * Held for the life of the factory and queried once per get() call.
   */
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvidePhoneNumberConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberConfig get() {
    return providePhoneNumberConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvidePhoneNumberConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvidePhoneNumberConfigFactory(contextProvider);
  }

  public static PhoneNumberConfig providePhoneNumberConfig(Context context) {
    // checkNotNullFromProvides returns the config unchanged when present and throws
    // NullPointerException when the module yields null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.providePhoneNumberConfig(context));
  }
}
