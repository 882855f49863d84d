/*
 * Creates OpenSearchAssistant use cases for Dagger, each given the FiltersDialogRepository its
 * provider returns. The open, close and events use cases in this package take the same dependency.
 */
package com.garraro.android.feature.search.data.map.filters.logic;

import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenSearchAssistant_Factory implements Factory<OpenSearchAssistant> {
  private final Provider<FiltersDialogRepository> filtersDialogRepositoryProvider;

  public OpenSearchAssistant_Factory(
      Provider<FiltersDialogRepository> filtersDialogRepositoryProvider) {
    this.filtersDialogRepositoryProvider = filtersDialogRepositoryProvider;
  }

  @Override
  public OpenSearchAssistant get() {
    // Whatever the provider returns, null included, goes straight into the constructor; this
    // factory adds no check of its own.
    return newInstance(filtersDialogRepositoryProvider.get());
  }

  public static OpenSearchAssistant_Factory create(
      Provider<FiltersDialogRepository> filtersDialogRepositoryProvider) {
    return new OpenSearchAssistant_Factory(filtersDialogRepositoryProvider);
  }

  public static OpenSearchAssistant newInstance(
      FiltersDialogRepository filtersDialogRepository) {
    return new OpenSearchAssistant(filtersDialogRepository);
  }
}
