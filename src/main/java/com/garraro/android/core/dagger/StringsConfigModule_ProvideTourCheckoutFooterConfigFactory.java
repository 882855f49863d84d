/*
 * Exposes TourCheckoutFooterConfig to Dagger. create() and the constructor only store the Context
 * provider. Each get() asks that provider for a Context and passes it to
 * StringsConfigModule.INSTANCE through the static method below, so no config is built until
 * something requests one.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutFooterConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideTourCheckoutFooterConfigFactory implements Factory<TourCheckoutFooterConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideTourCheckoutFooterConfigFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TourCheckoutFooterConfig get() {
    return provideTourCheckoutFooterConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideTourCheckoutFooterConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideTourCheckoutFooterConfigFactory(contextProvider);
  }

  /**
   * This method is static, so a caller that already holds a Context can skip the factory object.
   * The module's result passes through checkNotNullFromProvides, which throws if it is null.
   */
  public static TourCheckoutFooterConfig provideTourCheckoutFooterConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideTourCheckoutFooterConfig(context));
  }
}
