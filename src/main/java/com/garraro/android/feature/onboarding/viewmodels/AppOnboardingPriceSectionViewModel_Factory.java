/*
 * Builds the price section view model from three dependencies: an insert-current-query use case, a
 * get-current-query use case and dispatchers. get reads each provider afresh and calls
 * newInstance, so every call returns a new view model; create mirrors the public constructor.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingPriceSectionViewModel_Factory implements Factory<AppOnboardingPriceSectionViewModel> {
  /**
   * The query writer and reader are separate providers, and neither is asked for a value before
   * get runs.
   */
  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  public AppOnboardingPriceSectionViewModel_Factory(
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
  }

  @Override
  public AppOnboardingPriceSectionViewModel get() {
    // Argument order follows the view model constructor: insert use case, get use case,
    // dispatchers.
    return newInstance(insertCurrentQueryUseCaseProvider.get(), getCurrentQueryUseCaseProvider.get(), redfinDispatchersProvider.get());
  }

  public static AppOnboardingPriceSectionViewModel_Factory create(
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    // Returns a new factory per call, unlike the key factories, which share one instance.
    return new AppOnboardingPriceSectionViewModel_Factory(insertCurrentQueryUseCaseProvider, getCurrentQueryUseCaseProvider, redfinDispatchersProvider);
  }

  /**
   * Direct construction from ready objects, without providers.
   */
  public static AppOnboardingPriceSectionViewModel newInstance(
      InsertCurrentQueryUseCase insertCurrentQueryUseCase,
      GetCurrentQueryUseCase getCurrentQueryUseCase, RedfinDispatchers redfinDispatchers) {
    return new AppOnboardingPriceSectionViewModel(insertCurrentQueryUseCase, getCurrentQueryUseCase, redfinDispatchers);
  }
}
