/*
 * Builds a HowUsingHomeExecutor by taking its eight collaborators from Dagger providers and
 * passing them to the executor's constructor. The providers are captured once, through the
 * constructor or create, and stay fixed for the life of the factory. Each call to get asks every
 * provider for a value at that moment and then delegates to newInstance, so wiring through the
 * graph and direct construction share one path. Whether the state holders and navigation pieces
 * are shared with other objects depends on how those providers are bound, not on this class.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome;

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so a component can use it as a provider of executors; it caches no
 * instance, so every get yields a new executor.
 */
public final class HowUsingHomeExecutor_Factory implements Factory<HowUsingHomeExecutor> {
  private final Provider<HowUsingHomeStateHolder> stateHolderProvider;

  private final Provider<RefiFlowStateHolder> flowStateHolderProvider;

  private final Provider<HowUsingHomeScreenResources> resourcesProvider;

  private final Provider<HowUsingHomeTracker> trackerProvider;

  private final Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get runs, so the graph
   * can be assembled before any dependency exists.
   */
  public HowUsingHomeExecutor_Factory(
      Provider<HowUsingHomeStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<HowUsingHomeScreenResources> resourcesProvider,
      Provider<HowUsingHomeTracker> trackerProvider,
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
  public HowUsingHomeExecutor get() {
    // The argument order matches the executor constructor: screen state, flow state, resources,
    // tracker, progress use case, navigation holder, then the forward and backward navigation use
    // cases.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), trackerProvider.get(), getRefiScreenProgressProvider.get(), navHolderProvider.get(), refiFlowNavigateForwardUseCaseProvider.get(), refiFlowNavigateBackwardUseCaseProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it always builds a new factory around the
   * given providers.
   */
  public static HowUsingHomeExecutor_Factory create(
      Provider<HowUsingHomeStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<HowUsingHomeScreenResources> resourcesProvider,
      Provider<HowUsingHomeTracker> trackerProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider) {
    return new HowUsingHomeExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, trackerProvider, getRefiScreenProgressProvider, navHolderProvider, refiFlowNavigateForwardUseCaseProvider, refiFlowNavigateBackwardUseCaseProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build an executor directly, without
   * going through providers.
   */
  public static HowUsingHomeExecutor newInstance(HowUsingHomeStateHolder stateHolder,
      RefiFlowStateHolder flowStateHolder, HowUsingHomeScreenResources resources,
      HowUsingHomeTracker tracker, GetRefiFlowScreenProgressUseCase getRefiScreenProgress,
      RefiFlowNavigationHolder navHolder,
      RefiFlowNavigateForwardUseCase refiFlowNavigateForwardUseCase,
      RefiFlowNavigateBackwardUseCase refiFlowNavigateBackwardUseCase) {
    return new HowUsingHomeExecutor(stateHolder, flowStateHolder, resources, tracker, getRefiScreenProgress, navHolder, refiFlowNavigateForwardUseCase, refiFlowNavigateBackwardUseCase);
  }
}
