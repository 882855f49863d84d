/*
 * Injects an ApiClient, an AppState and a RedfinUrlUseCase into the fields of an already
 * constructed RiftTask. The three providers are stored at construction, either directly or through
 * create. injectMembers pulls one value from each provider per call and passes it to a static
 * setter that assigns the field of the same name.
 */
package com.garraro.android.task;

import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiftTask_MembersInjector implements MembersInjector<RiftTask> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  public RiftTask_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<AppState> appStateProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appStateProvider = appStateProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  public static MembersInjector<RiftTask> create(Provider<ApiClient> apiClientProvider,
      Provider<AppState> appStateProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new RiftTask_MembersInjector(apiClientProvider, appStateProvider, redfinUrlUseCaseProvider);
  }

  @Override
  public void injectMembers(RiftTask instance) {
    // Fields are assigned in this order: apiClient, then appState, then redfinUrlUseCase. If a
    // provider fails, the fields after it keep their earlier values.
    injectApiClient(instance, apiClientProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  public static void injectApiClient(RiftTask instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppState(RiftTask instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectRedfinUrlUseCase(RiftTask instance, RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
