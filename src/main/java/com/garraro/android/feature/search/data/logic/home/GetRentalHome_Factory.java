/*
 * Supplies GetRentalHome objects for Dagger from two providers, one for the GetDefaultPropertyType
 * helper and one for the AppState. Both are kept unresolved until get runs.
 */
package com.garraro.android.feature.search.data.logic.home;

import com.garraro.android.core.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRentalHome_Factory implements Factory<GetRentalHome> {
  private final Provider<GetDefaultPropertyType> getDefaultPropertyTypeProvider;

  private final Provider<AppState> appStateProvider;

  public GetRentalHome_Factory(Provider<GetDefaultPropertyType> getDefaultPropertyTypeProvider,
      Provider<AppState> appStateProvider) {
    // The providers are stored as given, with no null check or early resolution.
    this.getDefaultPropertyTypeProvider = getDefaultPropertyTypeProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public GetRentalHome get() {
    // The GetDefaultPropertyType is resolved before the AppState, matching the constructor's
    // parameter order. Every call yields a new GetRentalHome.
    return newInstance(getDefaultPropertyTypeProvider.get(), appStateProvider.get());
  }

  public static GetRentalHome_Factory create(
      Provider<GetDefaultPropertyType> getDefaultPropertyTypeProvider,
      Provider<AppState> appStateProvider) {
    return new GetRentalHome_Factory(getDefaultPropertyTypeProvider, appStateProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static GetRentalHome newInstance(GetDefaultPropertyType getDefaultPropertyType,
      AppState appState) {
    return new GetRentalHome(getDefaultPropertyType, appState);
  }
}
