/*
 * Supplies Dagger with a MapTypeUseCase wrapped around a GetMapType dependency, which is fetched
 * from its provider on each get() call.
 */
package com.garraro.android.core.domain.search;

import com.garraro.android.core.modules.searchData.GetMapType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapTypeUseCase_Factory implements Factory<MapTypeUseCase> {
  private final Provider<GetMapType> getMapTypeProvider;

  public MapTypeUseCase_Factory(Provider<GetMapType> getMapTypeProvider) {
    this.getMapTypeProvider = getMapTypeProvider;
  }

  @Override
  public MapTypeUseCase get() {
    return newInstance(getMapTypeProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-dependency factories that share one
   * instance, because every factory holds its own provider.
   */
  public static MapTypeUseCase_Factory create(Provider<GetMapType> getMapTypeProvider) {
    return new MapTypeUseCase_Factory(getMapTypeProvider);
  }

  public static MapTypeUseCase newInstance(GetMapType getMapType) {
    return new MapTypeUseCase(getMapType);
  }
}
