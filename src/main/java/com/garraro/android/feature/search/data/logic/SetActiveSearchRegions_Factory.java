/*
 * Builds SetActiveSearchRegions from a MapUtility and an ApplyToActiveSearchParameters. The
 * factory keeps both providers and asks each for a value only when get() runs. It then passes the
 * pair to newInstance(), which calls the constructor, so each call returns a new instance.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.map.MapUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetActiveSearchRegions_Factory implements Factory<SetActiveSearchRegions> {
  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider;

  public SetActiveSearchRegions_Factory(Provider<MapUtility> mapUtilityProvider,
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider) {
    this.mapUtilityProvider = mapUtilityProvider;
    this.applyToActiveSearchParametersProvider = applyToActiveSearchParametersProvider;
  }

  @Override
  public SetActiveSearchRegions get() {
    return newInstance(mapUtilityProvider.get(), applyToActiveSearchParametersProvider.get());
  }

  public static SetActiveSearchRegions_Factory create(Provider<MapUtility> mapUtilityProvider,
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider) {
    return new SetActiveSearchRegions_Factory(mapUtilityProvider, applyToActiveSearchParametersProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the constructor, map utility first.
   * Callers that have instances in hand skip the provider layer entirely.
   */
  public static SetActiveSearchRegions newInstance(MapUtility mapUtility,
      ApplyToActiveSearchParameters applyToActiveSearchParameters) {
    return new SetActiveSearchRegions(mapUtility, applyToActiveSearchParameters);
  }
}
