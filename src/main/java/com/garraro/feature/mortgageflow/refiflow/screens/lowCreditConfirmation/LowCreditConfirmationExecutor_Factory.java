/*
 * Builds LowCreditConfirmationExecutor from six providers. These cover a confirmation tracker from
 * the shared confirmation screen package, the refi flow navigation holder, a backward navigation
 * use case, a current-login use case, an event emitter and the screen's state holder. The
 * constructor stores only the providers. get resolves them all on each call, in parameter order,
 * and passes them to newInstance, which invokes the executor constructor. Unlike the
 * left-in-mortgage executor, this one receives no forward navigation use case.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.feature.mortgageflow.EventEmitter;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LowCreditConfirmationExecutor_Factory implements Factory<LowCreditConfirmationExecutor> {
  private final Provider<ConfirmationTracker> trackerProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> navigateBackwardProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginProvider;

  private final Provider<EventEmitter> eventEmitterProvider;

  /**
   * The same state holder type is also injected into LowCreditConfirmationViewModel, so whether
   * the executor and the view model see one holder depends on its scope.
   */
  private final Provider<LowCreditConfirmationStateHolder> stateHolderProvider;

  public LowCreditConfirmationExecutor_Factory(Provider<ConfirmationTracker> trackerProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateBackwardUseCase> navigateBackwardProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<LowCreditConfirmationStateHolder> stateHolderProvider) {
    this.trackerProvider = trackerProvider;
    this.navHolderProvider = navHolderProvider;
    this.navigateBackwardProvider = navigateBackwardProvider;
    this.getCurrentLoginProvider = getCurrentLoginProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public LowCreditConfirmationExecutor get() {
    // Every call constructs a new executor, and each dependency is only as shared as its own
    // binding makes it.
    return newInstance(trackerProvider.get(), navHolderProvider.get(), navigateBackwardProvider.get(), getCurrentLoginProvider.get(), eventEmitterProvider.get(), stateHolderProvider.get());
  }

  public static LowCreditConfirmationExecutor_Factory create(
      Provider<ConfirmationTracker> trackerProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateBackwardUseCase> navigateBackwardProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<LowCreditConfirmationStateHolder> stateHolderProvider) {
    return new LowCreditConfirmationExecutor_Factory(trackerProvider, navHolderProvider, navigateBackwardProvider, getCurrentLoginProvider, eventEmitterProvider, stateHolderProvider);
  }

  public static LowCreditConfirmationExecutor newInstance(ConfirmationTracker tracker,
      RefiFlowNavigationHolder navHolder, RefiFlowNavigateBackwardUseCase navigateBackward,
      GetCurrentLoginUseCase getCurrentLogin, EventEmitter eventEmitter,
      LowCreditConfirmationStateHolder stateHolder) {
    // The argument order mirrors the executor constructor. A change there needs matching edits to
    // the fields, this factory's constructor, create and get.
    return new LowCreditConfirmationExecutor(tracker, navHolder, navigateBackward, getCurrentLogin, eventEmitter, stateHolder);
  }
}
