/*
 * Builds InsertCurrentQueryUseCase from three collaborators: a query creator, the key-by-id setter
 * and GetCurrentSearchQueryUseCase. get() resolves them in that order and passes them through
 * newInstance() to the constructor, yielding a new use case per call. GetCurrentSearchQueryUseCase
 * itself needs GetQueryByKey, so resolving its provider here may build that chain too, depending
 * on how the provider is bound.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertCurrentQueryUseCase_Factory implements Factory<InsertCurrentQueryUseCase> {
  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<SetQueryKeyById> setQueryKeyByIdProvider;

  private final Provider<GetCurrentSearchQueryUseCase> getCurrentSearchQueryUseCaseProvider;

  public InsertCurrentQueryUseCase_Factory(Provider<CreateNewQuery> createNewQueryProvider,
      Provider<SetQueryKeyById> setQueryKeyByIdProvider,
      Provider<GetCurrentSearchQueryUseCase> getCurrentSearchQueryUseCaseProvider) {
    this.createNewQueryProvider = createNewQueryProvider;
    this.setQueryKeyByIdProvider = setQueryKeyByIdProvider;
    this.getCurrentSearchQueryUseCaseProvider = getCurrentSearchQueryUseCaseProvider;
  }

  /**
   * Queries each provider once per call, left to right. An exception from any of them stops
   * construction before the use case is created.
   */
  @Override
  public InsertCurrentQueryUseCase get() {
    return newInstance(createNewQueryProvider.get(), setQueryKeyByIdProvider.get(), getCurrentSearchQueryUseCaseProvider.get());
  }

  public static InsertCurrentQueryUseCase_Factory create(
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<SetQueryKeyById> setQueryKeyByIdProvider,
      Provider<GetCurrentSearchQueryUseCase> getCurrentSearchQueryUseCaseProvider) {
    return new InsertCurrentQueryUseCase_Factory(createNewQueryProvider, setQueryKeyByIdProvider, getCurrentSearchQueryUseCaseProvider);
  }

  public static InsertCurrentQueryUseCase newInstance(CreateNewQuery createNewQuery,
      SetQueryKeyById setQueryKeyById,
      GetCurrentSearchQueryUseCase getCurrentSearchQueryUseCase) {
    return new InsertCurrentQueryUseCase(createNewQuery, setQueryKeyById, getCurrentSearchQueryUseCase);
  }
}
