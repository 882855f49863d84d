/*
 * Supplies a FloorPlanConfig derived from a Context by StringsConfigModule's INSTANCE. get
 * resolves the Context on each call and passes it to the static provideFloorPlanConfig; create
 * builds the factory without touching the provider.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.listingdetails.rentals.FloorPlanConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

  public static FloorPlanConfig provideFloorPlanConfig(Context context) {
    // A null from the module triggers an exception from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideFloorPlanConfig(context));
  }
}
