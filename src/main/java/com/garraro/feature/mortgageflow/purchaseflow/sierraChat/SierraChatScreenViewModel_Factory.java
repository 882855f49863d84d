/*
 * Builds SierraChatScreenViewModel from a SavedStateHandle, an executor, a state holder and a
 * webview helper. Each get call takes these from Dagger providers and passes them through
 * newInstance to the constructor. SierraChatExecutor_Factory also takes a state holder provider,
 * so the view model and its executor see one holder only if that binding returns a shared
 * instance.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.util.WebviewHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SierraChatScreenViewModel_Factory implements Factory<SierraChatScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SierraChatExecutor> executorProvider;

  private final Provider<SierraChatStateHolder> stateHolderProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  public SierraChatScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SierraChatExecutor> executorProvider,
      Provider<SierraChatStateHolder> stateHolderProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.webviewHelperProvider = webviewHelperProvider;
  }

  /**
   * Returns a new view model on every call, because all four providers are asked again and the
   * constructor always runs.
   */
  @Override
  public SierraChatScreenViewModel get() {
    return newInstance(savedStateHandleProvider.get(), executorProvider.get(), stateHolderProvider.get(), webviewHelperProvider.get());
  }

  public static SierraChatScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SierraChatExecutor> executorProvider,
      Provider<SierraChatStateHolder> stateHolderProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    return new SierraChatScreenViewModel_Factory(savedStateHandleProvider, executorProvider, stateHolderProvider, webviewHelperProvider);
  }

  /**
   * Constructs the view model from values the caller supplies, in the same argument order that get
   * uses.
   */
  public static SierraChatScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      SierraChatExecutor executor, SierraChatStateHolder stateHolder,
      WebviewHelper webviewHelper) {
    return new SierraChatScreenViewModel(savedStateHandle, executor, stateHolder, webviewHelper);
  }
}
