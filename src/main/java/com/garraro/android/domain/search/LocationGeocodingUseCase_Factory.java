/*
 * Builds LocationGeocodingUseCase for Dagger from an Android Context provider, requesting the
 * Context afresh on each get() and passing it to the constructor through newInstance().
 */
package com.garraro.android.domain.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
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
   * Receives whichever Context the graph binds; this factory does not choose between an
   * application and an activity context.
   */
  public static LocationGeocodingUseCase newInstance(Context context) {
    return new LocationGeocodingUseCase(context);
  }
}
