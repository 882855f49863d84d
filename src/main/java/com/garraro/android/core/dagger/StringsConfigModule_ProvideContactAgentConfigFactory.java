/*
 * Supplies a ContactAgentConfig made by StringsConfigModule.INSTANCE.provideContactAgentConfig
 * from the Android Context that contextProvider resolves. get() fetches the Context and calls the
 * module on every invocation, and no config is cached in the factory.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.feature.ldp.tour.viewModels.ContactAgentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideContactAgentConfigFactory implements Factory<ContactAgentConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideContactAgentConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactAgentConfig get() {
    return provideContactAgentConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideContactAgentConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideContactAgentConfigFactory(contextProvider);
  }

  /**
   * If the module yields a null config, checkNotNullFromProvides throws a NullPointerException
   * instead of returning it.
   */
  public static ContactAgentConfig provideContactAgentConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideContactAgentConfig(context));
  }
}
