/*
 * Supplies Dagger with SchoolSearchUseCase objects, each built around an ExecuteSchoolSearch taken
 * from its provider when get() runs.
 */
package com.garraro.android.core.domain.search;

import com.garraro.android.core.modules.searchData.ExecuteSchoolSearch;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchoolSearchUseCase_Factory implements Factory<SchoolSearchUseCase> {
  private final Provider<ExecuteSchoolSearch> executeSchoolSearchProvider;

  /**
   * Keeps only the provider, so building the factory does not yet create an ExecuteSchoolSearch;
   * that waits until get() is called.
   */
  public SchoolSearchUseCase_Factory(Provider<ExecuteSchoolSearch> executeSchoolSearchProvider) {
    this.executeSchoolSearchProvider = executeSchoolSearchProvider;
  }

  @Override
  public SchoolSearchUseCase get() {
    return newInstance(executeSchoolSearchProvider.get());
  }

  public static SchoolSearchUseCase_Factory create(
      Provider<ExecuteSchoolSearch> executeSchoolSearchProvider) {
    return new SchoolSearchUseCase_Factory(executeSchoolSearchProvider);
  }

  /**
   * This is the direct path, used when the dependency is already in hand.
   */
  public static SchoolSearchUseCase newInstance(ExecuteSchoolSearch executeSchoolSearch) {
    return new SchoolSearchUseCase(executeSchoolSearch);
  }
}
