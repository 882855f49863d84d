/*
 * Sets the AppState, ApiClient and HomeSearchUseCase fields of a SolrAutoCompleteAdapter through
 * Dagger's MembersInjector. The providers are stored at construction and resolved only when
 * injectMembers runs.
 */
package com.garraro.android.util;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolrAutoCompleteAdapter_MembersInjector
    implements MembersInjector<SolrAutoCompleteAdapter> {
  private final Provider<AppState> appStateProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * Provider order here matches create and the field order in injectMembers. Swapping two
   * arguments would not compile, since each Provider has a different type parameter.
   */
  public SolrAutoCompleteAdapter_MembersInjector(
      Provider<AppState> appStateProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.apiClientProvider = apiClientProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
  }

  public static MembersInjector<SolrAutoCompleteAdapter> create(
      Provider<AppState> appStateProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new SolrAutoCompleteAdapter_MembersInjector(
        appStateProvider, apiClientProvider, homeSearchUseCaseProvider);
  }

  /**
   * Calls each provider exactly once per call, in the order app state, API client, home search use
   * case, and assigns the results through the static setters.
   */
  @Override
  public void injectMembers(SolrAutoCompleteAdapter instance) {
    injectAppState(instance, appStateProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
  }

  /**
   * The static setters write the fields directly and can be called on their own.
   */
  public static void injectAppState(SolrAutoCompleteAdapter instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectApiClient(SolrAutoCompleteAdapter instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectHomeSearchUseCase(
      SolrAutoCompleteAdapter instance, HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }
}
