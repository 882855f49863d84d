/*
 * Fills the Bouncer, ApiClient and DebugSettingsUseCase fields of an AbstractSearchBarUtil through
 * Dagger's MembersInjector. It keeps one provider per field and reads each only when injectMembers
 * runs.
 */
package com.garraro.android.util;

import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.net.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractSearchBarUtil_MembersInjector
    implements MembersInjector<AbstractSearchBarUtil> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  /**
   * Keeps the three providers as given, in the order bouncer, API client, debug settings, which
   * create follows as well.
   */
  public AbstractSearchBarUtil_MembersInjector(
      Provider<Bouncer> bouncerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    this.bouncerProvider = bouncerProvider;
    this.apiClientProvider = apiClientProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
  }

  public static MembersInjector<AbstractSearchBarUtil> create(
      Provider<Bouncer> bouncerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    return new AbstractSearchBarUtil_MembersInjector(
        bouncerProvider, apiClientProvider, debugSettingsUseCaseProvider);
  }

  /**
   * Resolves and sets the fields in that same order, with one get per provider per call. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AbstractSearchBarUtil instance) {
    injectBouncer(instance, bouncerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
  }

  /**
   * The static setters assign directly to the instance's fields, so those fields must be reachable
   * from this package.
   */
  public static void injectBouncer(AbstractSearchBarUtil instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectApiClient(AbstractSearchBarUtil instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectDebugSettingsUseCase(
      AbstractSearchBarUtil instance, DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }
}
