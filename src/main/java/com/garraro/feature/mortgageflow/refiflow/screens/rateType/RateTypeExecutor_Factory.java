/*
 * Builds RateTypeExecutor objects for Dagger by holding one Provider per constructor argument and
 * resolving them only when an executor is requested. Dagger wiring calls create once with the
 * eight providers. Each later get() pulls one value from every provider and hands them to
 * newInstance, which is the single place the executor constructor is called. The screen state
 * holder, the shared refinance flow state holder, resources, tracker, progress use case,
 * navigation holder and the forward and backward navigation use cases all travel along this path
 * in a fixed order.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType;

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateTypeExecutor_Factory implements Factory<RateTypeExecutor> {
  /**
   * Fields keep providers rather than resolved objects, so building the factory triggers no
   * dependency creation; each get() asks again.
   */
  private final Provider<RateTypeStateHolder> stateHolderProvider;

  private final Provider<RefiFlowStateHolder> flowStateHolderProvider;

  private final Provider<RateTypeScreenResources> resourcesProvider;

  private final Provider<RateTypeTracker> trackerProvider;

  private final Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider;

  /**
   * Parameter order here, in create and in newInstance must stay aligned; swapping two providers
   * of distinct types fails to compile, but the call sites all rely on positional order.
   */
  public RateTypeExecutor_Factory(Provider<RateTypeStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<RateTypeScreenResources> resourcesProvider,
      Provider<RateTypeTracker> trackerProvider,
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
  public RateTypeExecutor get() {
    // Every call asks all eight providers in turn, so whether two executors share a state holder
    // or navigation holder depends only on how those providers are bound, not on this factory.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), trackerProvider.get(), getRefiScreenProgressProvider.get(), navHolderProvider.get(), refiFlowNavigateForwardUseCaseProvider.get(), refiFlowNavigateBackwardUseCaseProvider.get());
  }

  /**
   * Static entry point used by Dagger wiring; it adds nothing beyond the constructor, so both must
   * change together when a dependency is added.
   */
  public static RateTypeExecutor_Factory create(Provider<RateTypeStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<RateTypeScreenResources> resourcesProvider,
      Provider<RateTypeTracker> trackerProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider) {
    return new RateTypeExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, trackerProvider, getRefiScreenProgressProvider, navHolderProvider, refiFlowNavigateForwardUseCaseProvider, refiFlowNavigateBackwardUseCaseProvider);
  }

  /**
   * Usable without providers, for example in tests, by passing ready-made objects straight into
   * the executor constructor.
   */
  public static RateTypeExecutor newInstance(RateTypeStateHolder stateHolder,
      RefiFlowStateHolder flowStateHolder, RateTypeScreenResources resources,
      RateTypeTracker tracker,
      GetRefiFlowScreenProgressUseCase getRefiScreenProgress,
      RefiFlowNavigationHolder navHolder,
      RefiFlowNavigateForwardUseCase refiFlowNavigateForwardUseCase,
      RefiFlowNavigateBackwardUseCase refiFlowNavigateBackwardUseCase) {
    return new RateTypeExecutor(stateHolder, flowStateHolder, resources, tracker, getRefiScreenProgress, navHolder, refiFlowNavigateForwardUseCase, refiFlowNavigateBackwardUseCase);
  }
}
