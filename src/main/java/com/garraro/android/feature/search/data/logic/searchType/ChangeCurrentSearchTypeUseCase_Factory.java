/*
 * Builds ChangeCurrentSearchTypeUseCase objects for Dagger from five providers:
 * GetCurrentQueryUseCase, CreateNewQuery, GetQueryBySearchTypeAndIsTempUseCase,
 * GetParamsForNewSearchTypeUseCase and SetEssentialSearchParamsUseCase. The constructor and create
 * only store these providers. get resolves each one and forwards the five results to newInstance,
 * which alone invokes the use case constructor. Adding or reordering a dependency means changing
 * the fields, both constructors' parameter lists, get and newInstance together, keeping the same
 * order everywhere.
 */
package com.garraro.android.feature.search.data.logic.searchType;

import com.garraro.android.feature.search.data.logic.CreateNewQuery;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.GetParamsForNewSearchTypeUseCase;
import com.garraro.android.feature.search.data.logic.GetQueryBySearchTypeAndIsTempUseCase;
import com.garraro.android.feature.search.data.logic.SetEssentialSearchParamsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeCurrentSearchTypeUseCase_Factory implements Factory<ChangeCurrentSearchTypeUseCase> {
  /**
   * Each of the five fields holds a provider rather than a resolved value, so no collaborator is
   * obtained before get.
   */
  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<GetQueryBySearchTypeAndIsTempUseCase> getQueryBySearchTypeAndIsTempProvider;

  private final Provider<GetParamsForNewSearchTypeUseCase> getParamsForNewSearchTypeProvider;

  private final Provider<SetEssentialSearchParamsUseCase> setEssentialSearchParamsProvider;

  public ChangeCurrentSearchTypeUseCase_Factory(
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetQueryBySearchTypeAndIsTempUseCase> getQueryBySearchTypeAndIsTempProvider,
      Provider<GetParamsForNewSearchTypeUseCase> getParamsForNewSearchTypeProvider,
      Provider<SetEssentialSearchParamsUseCase> setEssentialSearchParamsProvider) {
    // Assignment only: there is no validation, and a null provider fails later, when get calls it.
    this.getCurrentQueryProvider = getCurrentQueryProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.getQueryBySearchTypeAndIsTempProvider = getQueryBySearchTypeAndIsTempProvider;
    this.getParamsForNewSearchTypeProvider = getParamsForNewSearchTypeProvider;
    this.setEssentialSearchParamsProvider = setEssentialSearchParamsProvider;
  }

  @Override
  public ChangeCurrentSearchTypeUseCase get() {
    // Providers are resolved left to right in the order the use case constructor expects. Each
    // call creates a new ChangeCurrentSearchTypeUseCase, though the collaborators may be shared if
    // their providers return shared objects.
    return newInstance(getCurrentQueryProvider.get(), createNewQueryProvider.get(), getQueryBySearchTypeAndIsTempProvider.get(), getParamsForNewSearchTypeProvider.get(), setEssentialSearchParamsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameters.
   */
  public static ChangeCurrentSearchTypeUseCase_Factory create(
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetQueryBySearchTypeAndIsTempUseCase> getQueryBySearchTypeAndIsTempProvider,
      Provider<GetParamsForNewSearchTypeUseCase> getParamsForNewSearchTypeProvider,
      Provider<SetEssentialSearchParamsUseCase> setEssentialSearchParamsProvider) {
    return new ChangeCurrentSearchTypeUseCase_Factory(getCurrentQueryProvider, createNewQueryProvider, getQueryBySearchTypeAndIsTempProvider, getParamsForNewSearchTypeProvider, setEssentialSearchParamsProvider);
  }

  /**
   * Builds the use case from collaborators that are already resolved, with no provider involved.
   */
  public static ChangeCurrentSearchTypeUseCase newInstance(
      GetCurrentQueryUseCase getCurrentQuery, CreateNewQuery createNewQuery,
      GetQueryBySearchTypeAndIsTempUseCase getQueryBySearchTypeAndIsTemp,
      GetParamsForNewSearchTypeUseCase getParamsForNewSearchType,
      SetEssentialSearchParamsUseCase setEssentialSearchParams) {
    return new ChangeCurrentSearchTypeUseCase(getCurrentQuery, createNewQuery, getQueryBySearchTypeAndIsTemp, getParamsForNewSearchType, setEssentialSearchParams);
  }
}
