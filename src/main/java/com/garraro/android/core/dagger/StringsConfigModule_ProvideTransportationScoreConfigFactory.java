/*
 * Supplies TransportationScoreConfig to Dagger from an Android Context. get() resolves the Context
 * provider at call time and delegates to the static method, which forwards to
 * StringsConfigModule.INSTANCE. The factory has no field for the result, so it keeps nothing
 * between calls.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.listingdetails.rentals.TransportationScoreConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideTransportationScoreConfigFactory implements Factory<TransportationScoreConfig> {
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

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static TransportationScoreConfig provideTransportationScoreConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideTransportationScoreConfig(context));
  }
}
