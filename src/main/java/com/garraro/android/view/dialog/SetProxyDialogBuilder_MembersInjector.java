/*
 * Gives a SetProxyDialogBuilder its OkHttpClient and DebugSettingsUseCase. The constructor, or
 * create, stores two providers. injectMembers then pulls one value from each, the HTTP client
 * first, and writes them straight into the builder's fields through two static setters. Nothing is
 * checked, so a provider that returns null leaves the matching field null.
 */
package com.garraro.android.view.dialog;

import com.garraro.android.domain.DebugSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SetProxyDialogBuilder_MembersInjector implements MembersInjector<SetProxyDialogBuilder> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  public SetProxyDialogBuilder_MembersInjector(Provider<OkHttpClient> httpClientProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    this.httpClientProvider = httpClientProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
  }

  public static MembersInjector<SetProxyDialogBuilder> create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    return new SetProxyDialogBuilder_MembersInjector(httpClientProvider, debugSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(SetProxyDialogBuilder instance) {
    // The two fields are set in separate steps. If the second get() throws, httpClient is already
    // assigned while debugSettingsUseCase keeps its previous value.
    injectHttpClient(instance, httpClientProvider.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
  }

  public static void injectHttpClient(SetProxyDialogBuilder instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectDebugSettingsUseCase(SetProxyDialogBuilder instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }
}
