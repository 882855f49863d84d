/*
 * Assembles SetUserSearch objects for Dagger from three providers, for GetOrCreateCurrentQuery,
 * CreateNewQuery and MapUtility. The constructor and create only record the providers. get
 * resolves all three and passes them to newInstance, which calls the SetUserSearch constructor.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic;

import com.garraro.android.core.map.MapUtility;
import com.garraro.android.feature.search.data.logic.CreateNewQuery;
import com.garraro.android.feature.search.data.logic.GetOrCreateCurrentQuery;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetUserSearch_Factory implements Factory<SetUserSearch> {
  private final Provider<GetOrCreateCurrentQuery> getOrCreateCurrentQueryProvider;

  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  public SetUserSearch_Factory(Provider<GetOrCreateCurrentQuery> getOrCreateCurrentQueryProvider,
      Provider<CreateNewQuery> createNewQueryProvider, Provider<MapUtility> mapUtilityProvider) {
    this.getOrCreateCurrentQueryProvider = getOrCreateCurrentQueryProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.mapUtilityProvider = mapUtilityProvider;
  }

  @Override
  public SetUserSearch get() {
    // Each provider is called once per get, in the order of the SetUserSearch constructor
    // parameters, and the results are passed straight through.
    return newInstance(getOrCreateCurrentQueryProvider.get(), createNewQueryProvider.get(), mapUtilityProvider.get());
  }

  public static SetUserSearch_Factory create(
      Provider<GetOrCreateCurrentQuery> getOrCreateCurrentQueryProvider,
      Provider<CreateNewQuery> createNewQueryProvider, Provider<MapUtility> mapUtilityProvider) {
    return new SetUserSearch_Factory(getOrCreateCurrentQueryProvider, createNewQueryProvider, mapUtilityProvider);
  }

  public static SetUserSearch newInstance(GetOrCreateCurrentQuery getOrCreateCurrentQuery,
      CreateNewQuery createNewQuery, MapUtility mapUtility) {
    // The argument order must match the SetUserSearch constructor. The three parameter types
    // differ, so a mismatch fails to compile instead of silently swapping values.
    return new SetUserSearch(getOrCreateCurrentQuery, createNewQuery, mapUtility);
  }
}
