/*
 * Builds SaveCurrentLatLngBoundsUseCase from a SearchValueRepository and a
 * GetCurrentLatLngBoundsOrNull, resolving both providers only when get() runs. The same repository
 * type backs GetLastSavedLatLngBoundsUseCase_Factory, and the same bounds getter type feeds
 * SetActiveSearchRegions_Factory. Each get() produces a new use case.
 */
package com.garraro.android.feature.search.ui.map.logic;

import com.garraro.android.feature.search.data.repo.SearchValueRepository;
import com.garraro.android.feature.search.ui.map.map.logic.GetCurrentLatLngBoundsOrNull;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveCurrentLatLngBoundsUseCase_Factory implements Factory<SaveCurrentLatLngBoundsUseCase> {
  private final Provider<SearchValueRepository> repositoryProvider;

  private final Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider;

  public SaveCurrentLatLngBoundsUseCase_Factory(
      Provider<SearchValueRepository> repositoryProvider,
      Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCurrentLatLngBoundsOrNullProvider = getCurrentLatLngBoundsOrNullProvider;
  }

  @Override
  public SaveCurrentLatLngBoundsUseCase get() {
    // The repository is resolved before the bounds getter, following the constructor's parameter
    // order. If the first provider throws, the second is never asked.
    return newInstance(repositoryProvider.get(), getCurrentLatLngBoundsOrNullProvider.get());
  }

  public static SaveCurrentLatLngBoundsUseCase_Factory create(
      Provider<SearchValueRepository> repositoryProvider,
      Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider) {
    return new SaveCurrentLatLngBoundsUseCase_Factory(repositoryProvider, getCurrentLatLngBoundsOrNullProvider);
  }

  public static SaveCurrentLatLngBoundsUseCase newInstance(SearchValueRepository repository,
      GetCurrentLatLngBoundsOrNull getCurrentLatLngBoundsOrNull) {
    // Direct construction path that skips both providers for callers already holding the two
    // dependencies.
    return new SaveCurrentLatLngBoundsUseCase(repository, getCurrentLatLngBoundsOrNull);
  }
}
