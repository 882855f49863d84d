/*
 * Assembles RefiConfirmationExecutor for dependency injection from eight providers: a
 * ConfirmationTracker from the mortgageflow.screens.confirmation package, the navigation holder,
 * the backward-navigation use case, a Bouncer, the flow-wide RefiFlowStateHolder, the two Sierra
 * chat use cases and the screen's own RefiConfirmationStateHolder. Nothing is resolved until
 * get(), which reads every provider and passes the results to newInstance() to call the executor
 * constructor. No forward-navigation use case is wired here, unlike the veteran screen's executor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation;

import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.DetermineRefiSierraChatEligibilityUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowSierraChatDataUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiConfirmationExecutor_Factory implements Factory<RefiConfirmationExecutor> {
  /**
   * The tracker type is ConfirmationTracker, not the RefiConfirmationTracker built in this
   * package.
   */
  private final Provider<ConfirmationTracker> trackerProvider;

  /**
   * Providers are kept instead of values, so constructing the factory resolves nothing; values are
   * obtained on each get().
   */
  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> navigateBackwardProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<RefiFlowStateHolder> refiFlowStateHolderProvider;

  private final Provider<GetRefiFlowSierraChatDataUseCase> getRefiFlowSierraChatDataUseCaseProvider;

  private final Provider<DetermineRefiSierraChatEligibilityUseCase> determineEligibilityUseCaseProvider;

  private final Provider<RefiConfirmationStateHolder> stateHolderProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider fails only when get()
   * calls it.
   */
  public RefiConfirmationExecutor_Factory(Provider<ConfirmationTracker> trackerProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateBackwardUseCase> navigateBackwardProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<RefiFlowStateHolder> refiFlowStateHolderProvider,
      Provider<GetRefiFlowSierraChatDataUseCase> getRefiFlowSierraChatDataUseCaseProvider,
      Provider<DetermineRefiSierraChatEligibilityUseCase> determineEligibilityUseCaseProvider,
      Provider<RefiConfirmationStateHolder> stateHolderProvider) {
    this.trackerProvider = trackerProvider;
    this.navHolderProvider = navHolderProvider;
    this.navigateBackwardProvider = navigateBackwardProvider;
    this.bouncerProvider = bouncerProvider;
    this.refiFlowStateHolderProvider = refiFlowStateHolderProvider;
    this.getRefiFlowSierraChatDataUseCaseProvider = getRefiFlowSierraChatDataUseCaseProvider;
    this.determineEligibilityUseCaseProvider = determineEligibilityUseCaseProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public RefiConfirmationExecutor get() {
    // Each call resolves all eight providers in parameter order and returns a new executor.
    // RefiConfirmationViewModel also requests the state holder, so the executor and the ViewModel
    // share one holder only if that binding is scoped.
    return newInstance(trackerProvider.get(), navHolderProvider.get(), navigateBackwardProvider.get(), bouncerProvider.get(), refiFlowStateHolderProvider.get(), getRefiFlowSierraChatDataUseCaseProvider.get(), determineEligibilityUseCaseProvider.get(), stateHolderProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by wiring code to obtain the factory.
   */
  public static RefiConfirmationExecutor_Factory create(
      Provider<ConfirmationTracker> trackerProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateBackwardUseCase> navigateBackwardProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<RefiFlowStateHolder> refiFlowStateHolderProvider,
      Provider<GetRefiFlowSierraChatDataUseCase> getRefiFlowSierraChatDataUseCaseProvider,
      Provider<DetermineRefiSierraChatEligibilityUseCase> determineEligibilityUseCaseProvider,
      Provider<RefiConfirmationStateHolder> stateHolderProvider) {
    return new RefiConfirmationExecutor_Factory(trackerProvider, navHolderProvider, navigateBackwardProvider, bouncerProvider, refiFlowStateHolderProvider, getRefiFlowSierraChatDataUseCaseProvider, determineEligibilityUseCaseProvider, stateHolderProvider);
  }

  /**
   * Parameter order must follow the RefiConfirmationExecutor constructor. The eight types are
   * distinct, so a reordering breaks compilation instead of misrouting a dependency.
   */
  public static RefiConfirmationExecutor newInstance(ConfirmationTracker tracker,
      RefiFlowNavigationHolder navHolder, RefiFlowNavigateBackwardUseCase navigateBackward,
      Bouncer bouncer, RefiFlowStateHolder refiFlowStateHolder,
      GetRefiFlowSierraChatDataUseCase getRefiFlowSierraChatDataUseCase,
      DetermineRefiSierraChatEligibilityUseCase determineEligibilityUseCase,
      RefiConfirmationStateHolder stateHolder) {
    return new RefiConfirmationExecutor(tracker, navHolder, navigateBackward, bouncer, refiFlowStateHolder, getRefiFlowSierraChatDataUseCase, determineEligibilityUseCase, stateHolder);
  }
}
