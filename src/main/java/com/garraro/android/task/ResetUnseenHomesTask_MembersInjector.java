/*
 * Supplies an existing ResetUnseenHomesTask with an ApiClient. One provider is stored at
 * construction, and each injectMembers call resolves it again and assigns the result to the task's
 * apiClient field through the static injectApiClient setter.
 */
package com.garraro.android.task;

import com.garraro.android.net.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetUnseenHomesTask_MembersInjector implements MembersInjector<ResetUnseenHomesTask> {
  private final Provider<ApiClient> apiClientProvider;

  public ResetUnseenHomesTask_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<ResetUnseenHomesTask> create(Provider<ApiClient> apiClientProvider) {
    return new ResetUnseenHomesTask_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(ResetUnseenHomesTask instance) {
    injectApiClient(instance, apiClientProvider.get());
  }

  public static void injectApiClient(ResetUnseenHomesTask instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
