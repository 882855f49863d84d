/*
 * Builds ApplyToActiveSearchParameters objects for Dagger from two providers, one for
 * GetOrCreateCurrentQuery and one for CreateNewQuery. The providers are stored at construction and
 * are only asked for values when get runs. Each get call therefore pulls its dependencies at that
 * moment and passes them through newInstance to the constructor.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyToActiveSearchParameters_Factory implements Factory<ApplyToActiveSearchParameters> {
  private final Provider<GetOrCreateCurrentQuery> getOrCreateCurrentQueryProvider;

  private final Provider<CreateNewQuery> createNewQueryProvider;

  public ApplyToActiveSearchParameters_Factory(
      Provider<GetOrCreateCurrentQuery> getOrCreateCurrentQueryProvider,
      Provider<CreateNewQuery> createNewQueryProvider) {
    this.getOrCreateCurrentQueryProvider = getOrCreateCurrentQueryProvider;
    this.createNewQueryProvider = createNewQueryProvider;
  }

  @Override
  public ApplyToActiveSearchParameters get() {
    // Provider order matches the constructor's parameter order, and the two types differ, so a
    // swap here would fail to compile rather than mix them up.
    return newInstance(getOrCreateCurrentQueryProvider.get(), createNewQueryProvider.get());
  }

  public static ApplyToActiveSearchParameters_Factory create(
      Provider<GetOrCreateCurrentQuery> getOrCreateCurrentQueryProvider,
      Provider<CreateNewQuery> createNewQueryProvider) {
    return new ApplyToActiveSearchParameters_Factory(getOrCreateCurrentQueryProvider, createNewQueryProvider);
  }

  public static ApplyToActiveSearchParameters newInstance(
      GetOrCreateCurrentQuery getOrCreateCurrentQuery, CreateNewQuery createNewQuery) {
    return new ApplyToActiveSearchParameters(getOrCreateCurrentQuery, createNewQuery);
  }
}
