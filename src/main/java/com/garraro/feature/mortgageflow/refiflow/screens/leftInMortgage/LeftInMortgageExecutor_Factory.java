/*
 * Builds a LeftInMortgageExecutor for Dagger from eight providers: the screen state holder, the
 * shared refi flow state holder, the screen resources, a screen-progress use case, the navigation
 * holder, the forward and backward navigation use cases, and a tracker. The constructor only
 * stores the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider and passes them to newInstance in a fixed order. create is a static wrapper over the
 * constructor, and newInstance builds the executor directly from values that are already
 * available.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage;

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field holds a provider rather than a value, so every call to get asks again and receives
 * whatever instance that provider's binding yields.
 */
public final class LeftInMortgageExecutor_Factory implements Factory<LeftInMortgageExecutor> {
  private final Provider<LeftInMortgageStateHolder> stateHolderProvider;

  private final Provider<RefiFlowStateHolder> flowStateHolderProvider;

  private final Provider<LeftInMortgageScreenResources> resourcesProvider;

  private final Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider;

  private final Provider<LeftInMortgageTracker> trackerProvider;

  public LeftInMortgageExecutor_Factory(Provider<LeftInMortgageStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<LeftInMortgageScreenResources> resourcesProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<LeftInMortgageTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.flowStateHolderProvider = flowStateHolderProvider;
    this.resourcesProvider = resourcesProvider;
    this.getRefiScreenProgressProvider = getRefiScreenProgressProvider;
    this.navHolderProvider = navHolderProvider;
    this.refiFlowNavigateForwardUseCaseProvider = refiFlowNavigateForwardUseCaseProvider;
    this.refiFlowNavigateBackwardUseCaseProvider = refiFlowNavigateBackwardUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LeftInMortgageExecutor get() {
    // The providers are queried in parameter order on each call, so every get builds a new
    // executor. Whether its dependencies are shared with other objects depends only on how each
    // one is bound.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), getRefiScreenProgressProvider.get(), navHolderProvider.get(), refiFlowNavigateForwardUseCaseProvider.get(), refiFlowNavigateBackwardUseCaseProvider.get(), trackerProvider.get());
  }

  public static LeftInMortgageExecutor_Factory create(
      Provider<LeftInMortgageStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<LeftInMortgageScreenResources> resourcesProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<LeftInMortgageTracker> trackerProvider) {
    return new LeftInMortgageExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, getRefiScreenProgressProvider, navHolderProvider, refiFlowNavigateForwardUseCaseProvider, refiFlowNavigateBackwardUseCaseProvider, trackerProvider);
  }

  public static LeftInMortgageExecutor newInstance(LeftInMortgageStateHolder stateHolder,
      RefiFlowStateHolder flowStateHolder, LeftInMortgageScreenResources resources,
      GetRefiFlowScreenProgressUseCase getRefiScreenProgress,
      RefiFlowNavigationHolder navHolder,
      RefiFlowNavigateForwardUseCase refiFlowNavigateForwardUseCase,
      RefiFlowNavigateBackwardUseCase refiFlowNavigateBackwardUseCase, LeftInMortgageTracker tracker) {
    // The executor constructor takes the dependencies in this same order. Adding or removing one
    // means changing the fields, both constructors, create, get and this method together.
    return new LeftInMortgageExecutor(stateHolder, flowStateHolder, resources, getRefiScreenProgress, navHolder, refiFlowNavigateForwardUseCase, refiFlowNavigateBackwardUseCase, tracker);
  }
}
