/*
 * Builds ShareSearchUseCase objects for Dagger. The factory keeps three providers, and each get()
 * draws one AppState, one RedfinUrlUseCase and one GetShareSearchUrl from them and passes them to
 * newInstance. Wiring code that holds providers uses create(); code that already has the resolved
 * objects can call newInstance() directly.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetShareSearchUrl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareSearchUseCase_Factory implements Factory<ShareSearchUseCase> {
  private final Provider<AppState> appStateProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<GetShareSearchUrl> shareSearchUrlProvider;

  public ShareSearchUseCase_Factory(
      Provider<AppState> appStateProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<GetShareSearchUrl> shareSearchUrlProvider) {
    this.appStateProvider = appStateProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.shareSearchUrlProvider = shareSearchUrlProvider;
  }

  @Override
  public ShareSearchUseCase get() {
    // Providers are read at call time, not in the constructor, so each get() constructs a new use
    // case. Whether the dependencies are shared across calls depends on how their bindings are
    // scoped.
    return newInstance(
        appStateProvider.get(), redfinUrlUseCaseProvider.get(), shareSearchUrlProvider.get());
  }

  public static ShareSearchUseCase_Factory create(
      Provider<AppState> appStateProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<GetShareSearchUrl> shareSearchUrlProvider) {
    return new ShareSearchUseCase_Factory(
        appStateProvider, redfinUrlUseCaseProvider, shareSearchUrlProvider);
  }

  /**
   * The constructor takes its arguments in this exact order. Here the third argument is an
   * already-resolved GetShareSearchUrl, not a Provider.
   */
  public static ShareSearchUseCase newInstance(
      AppState appState, RedfinUrlUseCase redfinUrlUseCase, GetShareSearchUrl shareSearchUrlProvider) {
    return new ShareSearchUseCase(appState, redfinUrlUseCase, shareSearchUrlProvider);
  }
}
