/*
 * Dagger factory for the activity's home geo cache. One stateless shared instance hands out a new
 * cache on each get call.
 */
package com.garraro.android.util;

import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.util.GeoCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives a new geo cache of homes through the module's provider method (GeoCacheModule).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoCacheModule_ProvideHomeGeoCacheFactory implements Factory<GeoCache<GISHome>> {
  private static final GeoCacheModule_ProvideHomeGeoCacheFactory INSTANCE = new GeoCacheModule_ProvideHomeGeoCacheFactory();

  public static GeoCacheModule_ProvideHomeGeoCacheFactory create() {
    return INSTANCE;
  }

  public static GeoCache<GISHome> provideHomeGeoCache() {
    // Throws if the module's provider method returns null.
    return Preconditions.checkNotNullFromProvides(GeoCacheModule.INSTANCE.provideHomeGeoCache());
  }

  @Override
  public GeoCache<GISHome> get() {
    return provideHomeGeoCache();
  }
}
