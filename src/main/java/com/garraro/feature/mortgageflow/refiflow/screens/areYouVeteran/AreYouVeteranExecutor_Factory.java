/*
 * Builds AreYouVeteranExecutor instances for dependency injection by holding one Provider per
 * constructor dependency and resolving all eight only when get() runs. Wiring code obtains the
 * factory through the constructor or create(). get() then pulls a value from each provider and
 * hands them in fixed order to newInstance(), which calls the executor constructor. newInstance()
 * can also be called directly with ready-made objects, bypassing the providers.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran;

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AreYouVeteranExecutor_Factory implements Factory<AreYouVeteranExecutor> {
  /**
   * The providers are stored rather than their values, so building this factory constructs no
   * dependency; each field is read only inside get().
   */
  private final Provider<AreYouVeteranStateHolder> stateHolderProvider;

  private final Provider<RefiFlowStateHolder> flowStateHolderProvider;

  private final Provider<AreYouVeteranScreenResources> resourcesProvider;

  private final Provider<AreYouVeteranTracker> trackerProvider;

  private final Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider;

  /**
   * Keeps the eight providers exactly as passed, with no null checks, so a null provider fails
   * only later, when get() calls it.
   */
  public AreYouVeteranExecutor_Factory(Provider<AreYouVeteranStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<AreYouVeteranScreenResources> resourcesProvider,
      Provider<AreYouVeteranTracker> trackerProvider,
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
  public AreYouVeteranExecutor get() {
    // Resolves the providers left to right in declaration order and builds a fresh executor on
    // every call. Whether dependencies such as the state holders are shared between calls depends
    // on how their own bindings are scoped, not on this factory.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), trackerProvider.get(), getRefiScreenProgressProvider.get(), navHolderProvider.get(), refiFlowNavigateForwardUseCaseProvider.get(), refiFlowNavigateBackwardUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, giving wiring code one uniform way to obtain the
   * factory.
   */
  public static AreYouVeteranExecutor_Factory create(
      Provider<AreYouVeteranStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<AreYouVeteranScreenResources> resourcesProvider,
      Provider<AreYouVeteranTracker> trackerProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider) {
    return new AreYouVeteranExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, trackerProvider, getRefiScreenProgressProvider, navHolderProvider, refiFlowNavigateForwardUseCaseProvider, refiFlowNavigateBackwardUseCaseProvider);
  }

  /**
   * Argument order mirrors the AreYouVeteranExecutor constructor. All eight types differ, so a
   * mismatch fails to compile rather than silently swapping dependencies.
   */
  public static AreYouVeteranExecutor newInstance(AreYouVeteranStateHolder stateHolder,
      RefiFlowStateHolder flowStateHolder, AreYouVeteranScreenResources resources,
      AreYouVeteranTracker tracker, GetRefiFlowScreenProgressUseCase getRefiScreenProgress,
      RefiFlowNavigationHolder navHolder, RefiFlowNavigateForwardUseCase refiFlowNavigateForwardUseCase,
      RefiFlowNavigateBackwardUseCase refiFlowNavigateBackwardUseCase) {
    return new AreYouVeteranExecutor(stateHolder, flowStateHolder, resources, tracker, getRefiScreenProgress, navHolder, refiFlowNavigateForwardUseCase, refiFlowNavigateBackwardUseCase);
  }
}
