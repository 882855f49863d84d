/*
 * Builds AppOnboardingPriceFilterViewModel from five providers. Those providers supply search
 * parameters, a Bouncer, the current-query insert and get use cases, and the coroutine
 * dispatchers. get() resolves each provider once and passes the results to newInstance, which
 * calls the constructor. The view model has no runtime arguments, so this class implements Factory
 * directly and the container can call get() with nothing extra.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingPriceFilterViewModel_Factory implements Factory<AppOnboardingPriceFilterViewModel> {
  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  public AppOnboardingPriceFilterViewModel_Factory(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
  }

  /**
   * Each call builds a new view model and resolves the five providers again, in constructor order.
   */
  @Override
  public AppOnboardingPriceFilterViewModel get() {
    return newInstance(searchParamsUseCaseProvider.get(), bouncerProvider.get(), insertCurrentQueryUseCaseProvider.get(), getCurrentQueryUseCaseProvider.get(), redfinDispatchersProvider.get());
  }

  /**
   * Equivalent to the public constructor. The providers are stored, not called.
   */
  public static AppOnboardingPriceFilterViewModel_Factory create(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    return new AppOnboardingPriceFilterViewModel_Factory(searchParamsUseCaseProvider, bouncerProvider, insertCurrentQueryUseCaseProvider, getCurrentQueryUseCaseProvider, redfinDispatchersProvider);
  }

  /**
   * Passes resolved dependencies positionally to the constructor. This list and get() must follow
   * the constructor's parameter order.
   */
  public static AppOnboardingPriceFilterViewModel newInstance(
      SearchParamsUseCase searchParamsUseCase, Bouncer bouncer,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase,
      GetCurrentQueryUseCase getCurrentQueryUseCase, RedfinDispatchers redfinDispatchers) {
    return new AppOnboardingPriceFilterViewModel(searchParamsUseCase, bouncer, insertCurrentQueryUseCase, getCurrentQueryUseCase, redfinDispatchers);
  }
}
