/*
 * Builds RefiYourCreditProfileExecutor objects for Dagger from nine providers that are resolved
 * only when an executor is requested. Apart from the refinance-specific resources and tracker, the
 * state holder type is YourCreditProfileStateHolder from the shared screens package, not a
 * refinance-only class. A Bouncer from the core util package is the ninth argument. create stores
 * the providers, get() pulls one value from each in constructor order, and newInstance is the only
 * place the executor constructor is called. The flow-wide holders and the navigation use cases
 * match those given to the rate type executor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile;

import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiYourCreditProfileExecutor_Factory implements Factory<RefiYourCreditProfileExecutor> {
  /**
   * This provider yields the credit profile state holder type shared with the non-refinance
   * screens package.
   */
  private final Provider<YourCreditProfileStateHolder> stateHolderProvider;

  private final Provider<RefiFlowStateHolder> flowStateHolderProvider;

  private final Provider<RefiYourCreditProfileScreenResources> resourcesProvider;

  private final Provider<RefiYourCreditProfileTracker> trackerProvider;

  private final Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider;

  /**
   * Ninth and last argument; it must stay last in get, create and newInstance to match the
   * executor constructor.
   */
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores references; no provider is invoked until get() runs.
   */
  public RefiYourCreditProfileExecutor_Factory(
      Provider<YourCreditProfileStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<RefiYourCreditProfileScreenResources> resourcesProvider,
      Provider<RefiYourCreditProfileTracker> trackerProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.flowStateHolderProvider = flowStateHolderProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.getRefiScreenProgressProvider = getRefiScreenProgressProvider;
    this.navHolderProvider = navHolderProvider;
    this.refiFlowNavigateForwardUseCaseProvider = refiFlowNavigateForwardUseCaseProvider;
    this.refiFlowNavigateBackwardUseCaseProvider = refiFlowNavigateBackwardUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RefiYourCreditProfileExecutor get() {
    // All nine providers are queried in order on every call; a provider that throws aborts the
    // call before the executor is constructed.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), trackerProvider.get(), getRefiScreenProgressProvider.get(), navHolderProvider.get(), refiFlowNavigateForwardUseCaseProvider.get(), refiFlowNavigateBackwardUseCaseProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point for Dagger wiring that mirrors the constructor; adding a dependency means
   * updating the fields, constructor, create, get and newInstance together.
   */
  public static RefiYourCreditProfileExecutor_Factory create(
      Provider<YourCreditProfileStateHolder> stateHolderProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<RefiYourCreditProfileScreenResources> resourcesProvider,
      Provider<RefiYourCreditProfileTracker> trackerProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new RefiYourCreditProfileExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, trackerProvider, getRefiScreenProgressProvider, navHolderProvider, refiFlowNavigateForwardUseCaseProvider, refiFlowNavigateBackwardUseCaseProvider, bouncerProvider);
  }

  /**
   * Accepts already resolved dependencies, so the executor can be built without any providers, for
   * example in tests.
   */
  public static RefiYourCreditProfileExecutor newInstance(
      YourCreditProfileStateHolder stateHolder, RefiFlowStateHolder flowStateHolder,
      RefiYourCreditProfileScreenResources resources, RefiYourCreditProfileTracker tracker,
      GetRefiFlowScreenProgressUseCase getRefiScreenProgress,
      RefiFlowNavigationHolder navHolder,
      RefiFlowNavigateForwardUseCase refiFlowNavigateForwardUseCase,
      RefiFlowNavigateBackwardUseCase refiFlowNavigateBackwardUseCase, Bouncer bouncer) {
    return new RefiYourCreditProfileExecutor(stateHolder, flowStateHolder, resources, tracker, getRefiScreenProgress, navHolder, refiFlowNavigateForwardUseCase, refiFlowNavigateBackwardUseCase, bouncer);
  }
}
