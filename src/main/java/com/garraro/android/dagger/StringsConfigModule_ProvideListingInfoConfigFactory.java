/*
 * Builds a ListingInfoConfig on each request by pulling a Context from the injected provider and
 * handing it to StringsConfigModule.INSTANCE.provideListingInfoConfig.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.feature.ldp.configs.ListingInfoConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvideListingInfoConfigFactory implements Factory<ListingInfoConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideListingInfoConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListingInfoConfig get() {
    // No result is kept, so every call reads the Context again and asks the module for a new
    // config.
    return provideListingInfoConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideListingInfoConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideListingInfoConfigFactory(contextProvider);
  }

  /**
   * A null from the module fails fast here with a NullPointerException instead of being returned.
   */
  public static ListingInfoConfig provideListingInfoConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideListingInfoConfig(context));
  }
}
