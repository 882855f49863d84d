/*
 * Gives an existing StatsDTask its ApiClient. The single stored provider is resolved again on each
 * injectMembers call, and the result is assigned through the static injectApiClient, which callers
 * can also use directly.
 */
package com.garraro.android.task;

import com.garraro.android.net.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatsDTask_MembersInjector implements MembersInjector<StatsDTask> {
  private final Provider<ApiClient> apiClientProvider;

  public StatsDTask_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<StatsDTask> create(Provider<ApiClient> apiClientProvider) {
    return new StatsDTask_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(StatsDTask instance) {
    injectApiClient(instance, apiClientProvider.get());
  }

  public static void injectApiClient(StatsDTask instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
