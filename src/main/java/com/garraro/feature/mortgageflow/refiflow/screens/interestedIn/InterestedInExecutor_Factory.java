/*
 * Builds an InterestedInExecutor by taking its eight collaborators from Dagger providers and
 * passing them to the executor's constructor. The providers are fixed when the factory is made,
 * through the constructor or create. Every get call asks each provider for a value at that moment
 * and then delegates to newInstance, so graph wiring and direct construction follow the same path.
 * Whether the screen state, flow state and navigation objects are shared with other screens is
 * decided by how those providers are bound, not by this class.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn;

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so a component can treat it as a provider of executors; it keeps no
 * instance, so each get returns a new executor.
 */
public final class InterestedInExecutor_Factory implements Factory<InterestedInExecutor> {
  private final Provider<InterestedInStateHolder> stateHolderProvider;

  private final Provider<RefiFlowStateHolder> flowStateHolderProvider;

  private final Provider<InterestedInScreenResources> resourcesProvider;

  private final Provider<InterestedInTracker> trackerProvider;

  private final Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider;

  /**
   * Only stores the providers; no dependency is created until get is called, which lets the graph
   * be built before its parts exist.
   */
  public InterestedInExecutor_Factory(Provider<InterestedInStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<InterestedInScreenResources> resourcesProvider,
      Provider<InterestedInTracker> trackerProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.flowStateHolderProvider = flowStateHolderProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.getRefiScreenProgressProvider = getRefiScreenProgressProvider;
    this.navHolderProvider = navHolderProvider;
    this.refiFlowNavigateForwardUseCaseProvider = refiFlowNavigateForwardUseCaseProvider;
    this.refiFlowNavigateBackwardUseCaseProvider = refiFlowNavigateBackwardUseCaseProvider;
  }

  @Override
  public InterestedInExecutor get() {
    // Arguments follow the executor constructor's order: screen state, flow state, resources,
    // tracker, progress use case, navigation holder, forward use case, backward use case.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), trackerProvider.get(), getRefiScreenProgressProvider.get(), navHolderProvider.get(), refiFlowNavigateForwardUseCaseProvider.get(), refiFlowNavigateBackwardUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor; it always returns a new factory wrapping the given
   * providers.
   */
  public static InterestedInExecutor_Factory create(
      Provider<InterestedInStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<InterestedInScreenResources> resourcesProvider,
      Provider<InterestedInTracker> trackerProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider) {
    return new InterestedInExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, trackerProvider, getRefiScreenProgressProvider, navHolderProvider, refiFlowNavigateForwardUseCaseProvider, refiFlowNavigateBackwardUseCaseProvider);
  }

  /**
   * Builds an executor straight from concrete dependencies, for callers that do not go through
   * providers.
   */
  public static InterestedInExecutor newInstance(InterestedInStateHolder stateHolder,
      RefiFlowStateHolder flowStateHolder, InterestedInScreenResources resources,
      InterestedInTracker tracker,
      GetRefiFlowScreenProgressUseCase getRefiScreenProgress,
      RefiFlowNavigationHolder navHolder,
      RefiFlowNavigateForwardUseCase refiFlowNavigateForwardUseCase,
      RefiFlowNavigateBackwardUseCase refiFlowNavigateBackwardUseCase) {
    return new InterestedInExecutor(stateHolder, flowStateHolder, resources, tracker, getRefiScreenProgress, navHolder, refiFlowNavigateForwardUseCase, refiFlowNavigateBackwardUseCase);
  }
}
