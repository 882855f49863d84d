/*
 * Dagger factory for SchoolMapMarkerUseCase that holds two providers. get() reads the
 * request-manager and search-params providers once each and hands the values to newInstance, which
 * calls the use case constructor. create wraps the constructor, and newInstance builds the use
 * case from plain values without any provider.
 */
package com.garraro.android.feature.homesearch.usecase;

import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolMapMarkerUseCase_Factory implements Factory<SchoolMapMarkerUseCase> {
  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  public SchoolMapMarkerUseCase_Factory(
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
  }

  // The request manager comes first here, unlike in MapBannerUseCase_Factory, because the order
  // must match this use case's constructor.
  @Override
  public SchoolMapMarkerUseCase get() {
    return newInstance(homeSearchRequestManagerProvider.get(), searchParamsUseCaseProvider.get());
  }

  public static SchoolMapMarkerUseCase_Factory create(
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    return new SchoolMapMarkerUseCase_Factory(homeSearchRequestManagerProvider, searchParamsUseCaseProvider);
  }

  public static SchoolMapMarkerUseCase newInstance(
      HomeSearchRequestManager homeSearchRequestManager,
      SearchParamsUseCase searchParamsUseCase) {
    return new SchoolMapMarkerUseCase(homeSearchRequestManager, searchParamsUseCase);
  }
}
