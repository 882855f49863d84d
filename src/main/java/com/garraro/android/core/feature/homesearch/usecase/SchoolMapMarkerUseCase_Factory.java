/*
 * Supplies SchoolMapMarkerUseCase objects built from a LegacySearchBridge and a
 * SearchParamsRepository. The constructor and create only keep the two providers. get resolves
 * them in that order and hands the results to newInstance, which calls the use case constructor,
 * so no dependency is looked up before the first get.
 */
package com.garraro.android.core.feature.homesearch.usecase;

import com.garraro.android.core.domain.search.LegacySearchBridge;
import com.garraro.android.core.repo.SearchParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchoolMapMarkerUseCase_Factory implements Factory<SchoolMapMarkerUseCase> {
  private final Provider<LegacySearchBridge> legacySearchBridgeProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public SchoolMapMarkerUseCase_Factory(
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.legacySearchBridgeProvider = legacySearchBridgeProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SchoolMapMarkerUseCase get() {
    // Each call builds a new use case, even when the providers return the same bridge and
    // repository as before.
    return newInstance(legacySearchBridgeProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static SchoolMapMarkerUseCase_Factory create(
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new SchoolMapMarkerUseCase_Factory(legacySearchBridgeProvider, searchParamsRepositoryProvider);
  }

  public static SchoolMapMarkerUseCase newInstance(LegacySearchBridge legacySearchBridge,
      SearchParamsRepository searchParamsRepository) {
    return new SchoolMapMarkerUseCase(legacySearchBridge, searchParamsRepository);
  }
}
