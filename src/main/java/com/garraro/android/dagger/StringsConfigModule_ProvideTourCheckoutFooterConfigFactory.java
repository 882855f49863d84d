/*
 * Produces a TourCheckoutFooterConfig from a Context: get() resolves the Context provider, and the
 * static method delegates to StringsConfigModule.INSTANCE.provideTourCheckoutFooterConfig and
 * null-checks the result.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.feature.multisteptourcheckout.TourCheckoutFooterConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvideTourCheckoutFooterConfigFactory implements Factory<TourCheckoutFooterConfig> {
  /**
   * Not invoked at construction; only get() calls it, once per request.
   */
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
   * Usable directly when a Context is already in hand; a null from the module raises
   * NullPointerException.
   */
  public static TourCheckoutFooterConfig provideTourCheckoutFooterConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideTourCheckoutFooterConfig(context));
  }
}
