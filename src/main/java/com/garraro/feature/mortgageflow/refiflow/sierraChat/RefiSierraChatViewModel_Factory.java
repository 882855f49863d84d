/*
 * Builds RefiSierraChatViewModel from four providers: a SavedStateHandle, the
 * RefiSierraChatExecutor, a SierraChatStateHolder and a WebviewHelper. get() reads all four on
 * each call, and newInstance() forwards them to the view model's constructor in that order.
 */
package com.garraro.feature.mortgageflow.refiflow.sierraChat;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.util.WebviewHelper;
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiSierraChatViewModel_Factory implements Factory<RefiSierraChatViewModel> {
  /**
   * The SavedStateHandle is read from its provider on every get() rather than held once, so each
   * view model built here receives whatever handle the binding supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RefiSierraChatExecutor> executorProvider;

  /**
   * The executor from executorProvider is also built around a SierraChatStateHolder. Whether that
   * holder and this one are the same object depends on how the holder is bound, not on this class.
   */
  private final Provider<SierraChatStateHolder> stateHolderProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  public RefiSierraChatViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefiSierraChatExecutor> executorProvider,
      Provider<SierraChatStateHolder> stateHolderProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.webviewHelperProvider = webviewHelperProvider;
  }

  @Override
  public RefiSierraChatViewModel get() {
    return newInstance(savedStateHandleProvider.get(), executorProvider.get(), stateHolderProvider.get(), webviewHelperProvider.get());
  }

  public static RefiSierraChatViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefiSierraChatExecutor> executorProvider,
      Provider<SierraChatStateHolder> stateHolderProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    return new RefiSierraChatViewModel_Factory(savedStateHandleProvider, executorProvider, stateHolderProvider, webviewHelperProvider);
  }

  public static RefiSierraChatViewModel newInstance(SavedStateHandle savedStateHandle,
      RefiSierraChatExecutor executor, SierraChatStateHolder stateHolder,
      WebviewHelper webviewHelper) {
    return new RefiSierraChatViewModel(savedStateHandle, executor, stateHolder, webviewHelper);
  }
}
