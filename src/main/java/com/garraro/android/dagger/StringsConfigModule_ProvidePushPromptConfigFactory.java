/*
 * Creates a PushPromptConfig per request: get() obtains a Context from the stored provider, then
 * the static method asks StringsConfigModule.INSTANCE for the config and null-checks it.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.feature.ldp.viewmodels.PushPromptConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvidePushPromptConfigFactory implements Factory<PushPromptConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvidePushPromptConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushPromptConfig get() {
    // Nothing is memoized here; repeated calls rerun the module method.
    return providePushPromptConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvidePushPromptConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvidePushPromptConfigFactory(contextProvider);
  }

  /**
   * A null module result ends in NullPointerException, never a null return.
   */
  public static PushPromptConfig providePushPromptConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.providePushPromptConfig(context));
  }
}
