/*
 * Supplies RateTypeScreenResources by passing an Android Context, resolved from its provider at
 * each get(), into the resources constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateTypeScreenResources_Factory implements Factory<RateTypeScreenResources> {
  private final Provider<Context> contextProvider;

  public RateTypeScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateTypeScreenResources get() {
    // The Context is fetched per call, so each resources object receives whatever context the
    // binding currently yields.
    return newInstance(contextProvider.get());
  }

  public static RateTypeScreenResources_Factory create(Provider<Context> contextProvider) {
    return new RateTypeScreenResources_Factory(contextProvider);
  }

  public static RateTypeScreenResources newInstance(Context context) {
    return new RateTypeScreenResources(context);
  }
}
