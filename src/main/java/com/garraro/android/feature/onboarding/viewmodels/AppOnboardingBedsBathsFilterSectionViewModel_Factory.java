/*
 * Builds AppOnboardingBedsBathsFilterSectionViewModel from a FilterValuesUseCase plus the use
 * cases that insert and read the current query. get resolves the three providers and passes the
 * values to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.domain.search.FilterValuesUseCase;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingBedsBathsFilterSectionViewModel_Factory implements Factory<AppOnboardingBedsBathsFilterSectionViewModel> {
  private final Provider<FilterValuesUseCase> filterValuesUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  /**
   * Providers are stored unresolved and unchecked, so a null one fails only when get calls get on
   * it.
   */
  public AppOnboardingBedsBathsFilterSectionViewModel_Factory(
      Provider<FilterValuesUseCase> filterValuesUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider) {
    this.filterValuesUseCaseProvider = filterValuesUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.getCurrentQueryProvider = getCurrentQueryProvider;
  }

  /**
   * Resolves the three providers in field order on every call, so each call yields a distinct view
   * model. If an earlier get throws, the later providers are not asked.
   */
  @Override
  public AppOnboardingBedsBathsFilterSectionViewModel get() {
    return newInstance(filterValuesUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), getCurrentQueryProvider.get());
  }

  public static AppOnboardingBedsBathsFilterSectionViewModel_Factory create(
      Provider<FilterValuesUseCase> filterValuesUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider) {
    return new AppOnboardingBedsBathsFilterSectionViewModel_Factory(filterValuesUseCaseProvider, insertCurrentQueryUseCaseProvider, getCurrentQueryProvider);
  }

  /**
   * The parameter order here (filter values, then insert, then get) must match both the
   * constructor and the order in which get passes values. A swap fails to compile unless one type
   * is assignable to another.
   */
  public static AppOnboardingBedsBathsFilterSectionViewModel newInstance(
      FilterValuesUseCase filterValuesUseCase, InsertCurrentQueryUseCase insertCurrentQueryUseCase,
      GetCurrentQueryUseCase getCurrentQuery) {
    return new AppOnboardingBedsBathsFilterSectionViewModel(filterValuesUseCase, insertCurrentQueryUseCase, getCurrentQuery);
  }
}
