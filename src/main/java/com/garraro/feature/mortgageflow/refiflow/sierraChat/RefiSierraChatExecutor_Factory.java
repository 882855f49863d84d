/*
 * Supplies RefiSierraChatExecutor objects by holding one provider for each of the executor's six
 * constructor dependencies and reading them only when get() runs. create() only wraps the six
 * providers without reading any of them. get() reads all six on each call, and newInstance()
 * passes the results unchanged to the executor's constructor. Among the dependencies are a
 * SierraChatStateHolder from the purchaseflow package and five refi-flow use cases and holders.
 */
package com.garraro.feature.mortgageflow.refiflow.sierraChat;

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.BuildRefiChatUrlUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowSierraChatDataUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatStateHolder;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiSierraChatExecutor_Factory implements Factory<RefiSierraChatExecutor> {
  /**
   * This holder type is also requested by RefiSierraChatViewModel_Factory. Both the executor and
   * the view model that wraps it are therefore built against the same purchaseflow state holder
   * type.
   */
  private final Provider<SierraChatStateHolder> stateHolderProvider;

  private final Provider<GetRefiFlowSierraChatDataUseCase> getRefiFlowSierraChatDataUseCaseProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider;

  private final Provider<BuildRefiChatUrlUseCase> buildRefiChatUrlProvider;

  private final Provider<RefiFlowStateHolder> refiFlowStateHolderProvider;

  public RefiSierraChatExecutor_Factory(Provider<SierraChatStateHolder> stateHolderProvider,
      Provider<GetRefiFlowSierraChatDataUseCase> getRefiFlowSierraChatDataUseCaseProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<BuildRefiChatUrlUseCase> buildRefiChatUrlProvider,
      Provider<RefiFlowStateHolder> refiFlowStateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.getRefiFlowSierraChatDataUseCaseProvider = getRefiFlowSierraChatDataUseCaseProvider;
    this.navHolderProvider = navHolderProvider;
    this.refiFlowNavigateBackwardUseCaseProvider = refiFlowNavigateBackwardUseCaseProvider;
    this.buildRefiChatUrlProvider = buildRefiChatUrlProvider;
    this.refiFlowStateHolderProvider = refiFlowStateHolderProvider;
  }

  @Override
  public RefiSierraChatExecutor get() {
    // All six providers are read on every call, in the same order as newInstance's parameters.
    // Each parameter has a different type, so a reordering here would fail to compile rather than
    // quietly swap dependencies.
    return newInstance(stateHolderProvider.get(), getRefiFlowSierraChatDataUseCaseProvider.get(), navHolderProvider.get(), refiFlowNavigateBackwardUseCaseProvider.get(), buildRefiChatUrlProvider.get(), refiFlowStateHolderProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get() is called. Dependencies that are
   * still being set up are not touched here.
   */
  public static RefiSierraChatExecutor_Factory create(
      Provider<SierraChatStateHolder> stateHolderProvider,
      Provider<GetRefiFlowSierraChatDataUseCase> getRefiFlowSierraChatDataUseCaseProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<BuildRefiChatUrlUseCase> buildRefiChatUrlProvider,
      Provider<RefiFlowStateHolder> refiFlowStateHolderProvider) {
    return new RefiSierraChatExecutor_Factory(stateHolderProvider, getRefiFlowSierraChatDataUseCaseProvider, navHolderProvider, refiFlowNavigateBackwardUseCaseProvider, buildRefiChatUrlProvider, refiFlowStateHolderProvider);
  }

  /**
   * Can be used without the injector, for example in a test that passes hand-made use cases and
   * holders. It does no checks and hands every argument to the constructor as given.
   */
  public static RefiSierraChatExecutor newInstance(SierraChatStateHolder stateHolder,
      GetRefiFlowSierraChatDataUseCase getRefiFlowSierraChatDataUseCase,
      RefiFlowNavigationHolder navHolder,
      RefiFlowNavigateBackwardUseCase refiFlowNavigateBackwardUseCase,
      BuildRefiChatUrlUseCase buildRefiChatUrl, RefiFlowStateHolder refiFlowStateHolder) {
    return new RefiSierraChatExecutor(stateHolder, getRefiFlowSierraChatDataUseCase, navHolder, refiFlowNavigateBackwardUseCase, buildRefiChatUrl, refiFlowStateHolder);
  }
}
