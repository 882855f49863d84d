/*
 * Builds DyosIntentExecutor objects for Dagger from seven collaborators: SetUserSearch,
 * GetPolyLatLngPathFromCanvasPath, SetQueryKeyVisiblyInProgress, GetCurrentLatLngBoundsOrNull,
 * SetDyosOutlineAsNeeded, ApplyToActiveSearchParameters and GetDefaultLatLngBounds. Each one
 * arrives through its own provider, which the constructor stores and only get resolves. The
 * factories beside this one show that GetPolyLatLngPathFromCanvasPath depends in turn on
 * GetCompliantDyosCanvasPath, and SetDyosOutlineAsNeeded depends on DyosEventEmitter. Resolving
 * those two bindings through their factories therefore pulls in those objects as well.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel;

import com.garraro.android.feature.search.data.logic.ApplyToActiveSearchParameters;
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress;
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultLatLngBounds;
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.GetPolyLatLngPathFromCanvasPath;
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetDyosOutlineAsNeeded;
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetUserSearch;
import com.garraro.android.feature.search.ui.map.map.logic.GetCurrentLatLngBoundsOrNull;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DyosIntentExecutor_Factory implements Factory<DyosIntentExecutor> {
  // There is one provider field for each DyosIntentExecutor constructor argument. All are final
  // and set once, so a factory instance stays bound to one fixed set of sources.
  private final Provider<SetUserSearch> setUserSearchProvider;

  private final Provider<GetPolyLatLngPathFromCanvasPath> getPolyLatLngPathFromCanvasPathProvider;

  private final Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider;

  private final Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider;

  private final Provider<SetDyosOutlineAsNeeded> setDyosOutlineAsNeededProvider;

  private final Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider;

  private final Provider<GetDefaultLatLngBounds> getDefaultLatLngBoundsProvider;

  public DyosIntentExecutor_Factory(Provider<SetUserSearch> setUserSearchProvider,
      Provider<GetPolyLatLngPathFromCanvasPath> getPolyLatLngPathFromCanvasPathProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider,
      Provider<SetDyosOutlineAsNeeded> setDyosOutlineAsNeededProvider,
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider,
      Provider<GetDefaultLatLngBounds> getDefaultLatLngBoundsProvider) {
    this.setUserSearchProvider = setUserSearchProvider;
    this.getPolyLatLngPathFromCanvasPathProvider = getPolyLatLngPathFromCanvasPathProvider;
    this.setQueryKeyVisiblyInProgressProvider = setQueryKeyVisiblyInProgressProvider;
    this.getCurrentLatLngBoundsOrNullProvider = getCurrentLatLngBoundsOrNullProvider;
    this.setDyosOutlineAsNeededProvider = setDyosOutlineAsNeededProvider;
    this.applyToActiveSearchParametersProvider = applyToActiveSearchParametersProvider;
    this.getDefaultLatLngBoundsProvider = getDefaultLatLngBoundsProvider;
  }

  @Override
  public DyosIntentExecutor get() {
    // All seven providers are called in order on each request, so every executor gets newly
    // resolved collaborators. A provider that throws stops construction before the
    // DyosIntentExecutor constructor runs.
    return newInstance(setUserSearchProvider.get(), getPolyLatLngPathFromCanvasPathProvider.get(), setQueryKeyVisiblyInProgressProvider.get(), getCurrentLatLngBoundsOrNullProvider.get(), setDyosOutlineAsNeededProvider.get(), applyToActiveSearchParametersProvider.get(), getDefaultLatLngBoundsProvider.get());
  }

  public static DyosIntentExecutor_Factory create(
      Provider<SetUserSearch> setUserSearchProvider,
      Provider<GetPolyLatLngPathFromCanvasPath> getPolyLatLngPathFromCanvasPathProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider,
      Provider<SetDyosOutlineAsNeeded> setDyosOutlineAsNeededProvider,
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider,
      Provider<GetDefaultLatLngBounds> getDefaultLatLngBoundsProvider) {
    // Each call returns a new factory. The dependency-free factories in this package share one
    // instance, but this one cannot, because each factory captures its own providers.
    return new DyosIntentExecutor_Factory(setUserSearchProvider, getPolyLatLngPathFromCanvasPathProvider, setQueryKeyVisiblyInProgressProvider, getCurrentLatLngBoundsOrNullProvider, setDyosOutlineAsNeededProvider, applyToActiveSearchParametersProvider, getDefaultLatLngBoundsProvider);
  }

  public static DyosIntentExecutor newInstance(SetUserSearch setUserSearch,
      GetPolyLatLngPathFromCanvasPath getPolyLatLngPathFromCanvasPath,
      SetQueryKeyVisiblyInProgress setQueryKeyVisiblyInProgress,
      GetCurrentLatLngBoundsOrNull getCurrentLatLngBoundsOrNull,
      SetDyosOutlineAsNeeded setDyosOutlineAsNeeded,
      ApplyToActiveSearchParameters applyToActiveSearchParameters,
      GetDefaultLatLngBounds getDefaultLatLngBounds) {
    // The parameter order mirrors the DyosIntentExecutor constructor. All seven types are
    // distinct, so a reordering here is caught at compile time.
    return new DyosIntentExecutor(setUserSearch, getPolyLatLngPathFromCanvasPath, setQueryKeyVisiblyInProgress, getCurrentLatLngBoundsOrNull, setDyosOutlineAsNeeded, applyToActiveSearchParameters, getDefaultLatLngBounds);
  }
}
