/*
 * Provides a FloorPlanConfig from StringsConfigModule.INSTANCE.provideFloorPlanConfig, given the
 * Android Context that contextProvider resolves. create only wraps the provider. Resolving the
 * Context and calling the module both happen in get(), once per call.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.listingdetails.rentals.FloorPlanConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideFloorPlanConfigFactory implements Factory<FloorPlanConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideFloorPlanConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FloorPlanConfig get() {
    return provideFloorPlanConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideFloorPlanConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideFloorPlanConfigFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides makes a null module result throw a NullPointerException.
   */
  public static FloorPlanConfig provideFloorPlanConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideFloorPlanConfig(context));
  }
}
