/*
 * Gives an existing GetGroupFavoritesTask its ApiClient. The injector keeps one provider, and each
 * injectMembers call fetches a fresh value from it and writes it into the task's apiClient field
 * through the static injectApiClient. Callers can also use that setter directly.
 */
package com.garraro.android.task;

import com.garraro.android.net.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGroupFavoritesTask_MembersInjector implements MembersInjector<GetGroupFavoritesTask> {
  private final Provider<ApiClient> apiClientProvider;

  public GetGroupFavoritesTask_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<GetGroupFavoritesTask> create(Provider<ApiClient> apiClientProvider) {
    return new GetGroupFavoritesTask_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(GetGroupFavoritesTask instance) {
    injectApiClient(instance, apiClientProvider.get());
  }

  public static void injectApiClient(GetGroupFavoritesTask instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
