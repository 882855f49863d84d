/*
 * Supplies a PushPromptConfig to Dagger by forwarding to the singleton
 * StringsConfigModule.INSTANCE with a Context taken from the injected provider. Each call to get()
 * pulls a Context from that provider and delegates to the static method, which other code can also
 * call directly with its own Context.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.feature.ldp.viewmodels.PushPromptConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvidePushPromptConfigFactory implements Factory<PushPromptConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvidePushPromptConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushPromptConfig get() {
    return providePushPromptConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvidePushPromptConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvidePushPromptConfigFactory(contextProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so a null config never reaches the code being injected.
   */
  public static PushPromptConfig providePushPromptConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.providePushPromptConfig(context));
  }
}
