/*
 * Supplies Dagger with a LocationGeocodingUseCase built around an Android Context, which is pulled
 * from its provider only when get() runs.
 */
package com.garraro.android.core.domain.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationGeocodingUseCase_Factory implements Factory<LocationGeocodingUseCase> {
  private final Provider<Context> contextProvider;

  public LocationGeocodingUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationGeocodingUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static LocationGeocodingUseCase_Factory create(Provider<Context> contextProvider) {
    return new LocationGeocodingUseCase_Factory(contextProvider);
  }

  /**
   * Builds the use case straight from a Context the caller already holds, with no provider lookup;
   * get() also routes through here.
   */
  public static LocationGeocodingUseCase newInstance(Context context) {
    return new LocationGeocodingUseCase(context);
  }
}
