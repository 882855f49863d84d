/*
 * Supplies a PhoneNumberConfig made by StringsConfigModule.INSTANCE.providePhoneNumberConfig from
 * the Android Context that contextProvider resolves. get() fetches the Context and delegates to
 * the static providePhoneNumberConfig each time. That static method can also be called directly
 * with a Context already in hand.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.feature.multisteptourcheckout.configs.PhoneNumberConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvidePhoneNumberConfigFactory implements Factory<PhoneNumberConfig> {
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

  /**
   * A null config from the module makes checkNotNullFromProvides throw a NullPointerException
   * rather than return null.
   */
  public static PhoneNumberConfig providePhoneNumberConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.providePhoneNumberConfig(context));
  }
}
