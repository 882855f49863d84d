/*
 * Injects an ApiClient into a SendVerificationEmailTask through Dagger's MembersInjector, taking
 * it from the held provider on each injectMembers call.
 */
package com.garraro.android.task.owner;

import com.garraro.android.net.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendVerificationEmailTask_MembersInjector
    implements MembersInjector<SendVerificationEmailTask> {
  private final Provider<ApiClient> apiClientProvider;

  public SendVerificationEmailTask_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<SendVerificationEmailTask> create(
      Provider<ApiClient> apiClientProvider) {
    return new SendVerificationEmailTask_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(SendVerificationEmailTask instance) {
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Assigns the field directly with no null check. injectMembers goes through here, and it can
   * also be called alone with any client.
   */
  public static void injectApiClient(SendVerificationEmailTask instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
