/*
 * Provides the listing info config to Dagger from StringsConfigModule. The module is reached
 * through its static INSTANCE, so the factory holds no module, only a Context provider. Each get
 * call resolves the Context, asks the module for the config and throws if the result is null.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.feature.ldp.configs.ListingInfoConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideListingInfoConfigFactory implements Factory<ListingInfoConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideListingInfoConfigFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListingInfoConfig get() {
    return provideListingInfoConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideListingInfoConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideListingInfoConfigFactory(contextProvider);
  }

  public static ListingInfoConfig provideListingInfoConfig(Context context) {
    // The module is used through its shared INSTANCE rather than passed in, so every factory calls
    // the same module object.
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideListingInfoConfig(context));
  }
}
