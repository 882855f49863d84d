/*
 * Builds HomeValueExecutor objects for Dagger. It holds one Provider for each of the executor's
 * eight constructor dependencies and resolves all of them each time get() is called. create()
 * wraps a given set of providers in a new factory. newInstance() holds the single call to the
 * executor constructor, so get() and any direct caller pass arguments in the same order. The
 * factory keeps no other state, so whether two executors share a state holder or navigation holder
 * depends only on what the supplied providers return.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue;

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeValueExecutor_Factory implements Factory<HomeValueExecutor> {
  // Providers are stored instead of resolved values, so each dependency is fetched only when get()
  // runs, and fetched again on every call.
  private final Provider<HomeValueStateHolder> stateHolderProvider;

  private final Provider<RefiFlowStateHolder> flowStateHolderProvider;

  private final Provider<HomeValueScreenResources> resourcesProvider;

  private final Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider;

  private final Provider<HomeValueTracker> trackerProvider;

  public HomeValueExecutor_Factory(Provider<HomeValueStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<HomeValueScreenResources> resourcesProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<HomeValueTracker> trackerProvider) {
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
  public HomeValueExecutor get() {
    // Arguments are resolved in constructor order: screen state holder, flow state holder,
    // resources, progress use case, navigation holder, forward use case, backward use case,
    // tracker. All eight parameter types differ, so a misordered argument fails to compile rather
    // than passing the wrong object.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), getRefiScreenProgressProvider.get(), navHolderProvider.get(), refiFlowNavigateForwardUseCaseProvider.get(), refiFlowNavigateBackwardUseCaseProvider.get(), trackerProvider.get());
  }

  // Returns a new factory on every call, unlike the dependency-free factories here, which return
  // one shared instance.
  public static HomeValueExecutor_Factory create(
      Provider<HomeValueStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<HomeValueScreenResources> resourcesProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<HomeValueTracker> trackerProvider) {
    return new HomeValueExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, getRefiScreenProgressProvider, navHolderProvider, refiFlowNavigateForwardUseCaseProvider, refiFlowNavigateBackwardUseCaseProvider, trackerProvider);
  }

  // Keeps the constructor call in one place, so building an executor without a provider uses the
  // same eight arguments that get() would pass.
  public static HomeValueExecutor newInstance(HomeValueStateHolder stateHolder,
      RefiFlowStateHolder flowStateHolder, HomeValueScreenResources resources,
      GetRefiFlowScreenProgressUseCase getRefiScreenProgress,
      RefiFlowNavigationHolder navHolder, RefiFlowNavigateForwardUseCase refiFlowNavigateForwardUseCase,
      RefiFlowNavigateBackwardUseCase refiFlowNavigateBackwardUseCase, HomeValueTracker tracker) {
    return new HomeValueExecutor(stateHolder, flowStateHolder, resources, getRefiScreenProgress, navHolder, refiFlowNavigateForwardUseCase, refiFlowNavigateBackwardUseCase, tracker);
  }
}
