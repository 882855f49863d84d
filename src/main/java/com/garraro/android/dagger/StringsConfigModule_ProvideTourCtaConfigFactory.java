/*
 * Delivers a TourCtaConfig by obtaining a Context and passing it to
 * StringsConfigModule.INSTANCE.provideTourCtaConfig, failing on a null result.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.feature.tourCta.TourCtaConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvideTourCtaConfigFactory implements Factory<TourCtaConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideTourCtaConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TourCtaConfig get() {
    // Every call builds through the module again; the factory keeps no instance.
    return provideTourCtaConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideTourCtaConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideTourCtaConfigFactory(contextProvider);
  }

  /**
   * Returns the module's value as is, or throws NullPointerException if it is null.
   */
  public static TourCtaConfig provideTourCtaConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideTourCtaConfig(context));
  }
}
