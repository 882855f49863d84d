/*
 * Builds SearchAddressViewModel instances for Dagger from three providers: an autocomplete
 * provider and two home use cases. The constructor or create stores the providers; get pulls one
 * value from each and hands them to newInstance, which calls the view model constructor with the
 * arguments in the same order.
 */
package com.garraro.android.core.feature.searchAddress;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.modules.searchData.SolrAutoCompleteProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAddressViewModel_Factory implements Factory<SearchAddressViewModel> {
  /**
   * Despite the field name, this provider supplies a SolrAutoCompleteProvider, which becomes the
   * first constructor argument.
   */
  private final Provider<SolrAutoCompleteProvider> solrAutoCompleteUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  public SearchAddressViewModel_Factory(
      Provider<SolrAutoCompleteProvider> solrAutoCompleteUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public SearchAddressViewModel get() {
    // Each call asks every provider again and returns a new view model; whether the dependencies
    // inside it are shared objects depends on how the providers are bound.
    return newInstance(solrAutoCompleteUseCaseProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), homeUseCaseProvider.get());
  }

  public static SearchAddressViewModel_Factory create(
      Provider<SolrAutoCompleteProvider> solrAutoCompleteUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    // Static counterpart of the constructor, with the same argument order.
    return new SearchAddressViewModel_Factory(solrAutoCompleteUseCaseProvider, viewedOffMarketHomeUseCaseProvider, homeUseCaseProvider);
  }

  public static SearchAddressViewModel newInstance(
      SolrAutoCompleteProvider solrAutoCompleteUseCase,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase, HomeUseCase homeUseCase) {
    return new SearchAddressViewModel(solrAutoCompleteUseCase, viewedOffMarketHomeUseCase, homeUseCase);
  }
}
