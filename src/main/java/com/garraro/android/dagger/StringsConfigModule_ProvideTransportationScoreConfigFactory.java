/*
 * Provides a TransportationScoreConfig by pulling a Context from the stored provider and
 * delegating to StringsConfigModule.INSTANCE.provideTransportationScoreConfig, with a null check
 * on what comes back.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.listingdetails.rentals.TransportationScoreConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvideTransportationScoreConfigFactory implements Factory<TransportationScoreConfig> {
  /**
   * Resolved lazily: the Context is fetched only when get() runs, and again on each later call.
   */
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideTransportationScoreConfigFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransportationScoreConfig get() {
    return provideTransportationScoreConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideTransportationScoreConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideTransportationScoreConfigFactory(contextProvider);
  }

  public static TransportationScoreConfig provideTransportationScoreConfig(Context context) {
    // NullPointerException is thrown here if the module returns null, so no null config reaches
    // dependents.
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideTransportationScoreConfig(context));
  }
}
