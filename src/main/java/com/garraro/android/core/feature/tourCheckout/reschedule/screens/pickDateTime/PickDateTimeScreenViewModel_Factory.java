/*
 * Creates PickDateTimeScreenViewModel for Dagger from its screen state holder, the reschedule
 * flow's state holder, the executor and a dispatcher source. The four providers are kept as fields
 * and resolved together inside get. get then hands the four results to newInstance, which passes
 * them on to the constructor. Every get call yields a new view model object.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

import com.garraro.android.core.dagger.DispatcherProvider;
import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourFlowStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PickDateTimeScreenViewModel_Factory implements Factory<PickDateTimeScreenViewModel> {
  private final Provider<PickDateTimeStateHolder> stateHolderProvider;

  private final Provider<RescheduleTourFlowStateHolder> flowStateHolderProvider;

  private final Provider<PickDateTimeExecutor> executorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public PickDateTimeScreenViewModel_Factory(
      Provider<PickDateTimeStateHolder> stateHolderProvider,
      Provider<RescheduleTourFlowStateHolder> flowStateHolderProvider,
      Provider<PickDateTimeExecutor> executorProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.flowStateHolderProvider = flowStateHolderProvider;
    this.executorProvider = executorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PickDateTimeScreenViewModel get() {
    // Resolves all four providers at this point, in constructor order. Any failure while building
    // a dependency therefore shows up here rather than when the factory is constructed.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), executorProvider.get(), dispatchersProvider.get());
  }

  public static PickDateTimeScreenViewModel_Factory create(
      Provider<PickDateTimeStateHolder> stateHolderProvider,
      Provider<RescheduleTourFlowStateHolder> flowStateHolderProvider,
      Provider<PickDateTimeExecutor> executorProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new PickDateTimeScreenViewModel_Factory(stateHolderProvider, flowStateHolderProvider, executorProvider, dispatchersProvider);
  }

  /**
   * Arguments are passed by position, so changing the constructor's parameter order requires
   * changing this call to match.
   */
  public static PickDateTimeScreenViewModel newInstance(PickDateTimeStateHolder stateHolder,
      RescheduleTourFlowStateHolder flowStateHolder, PickDateTimeExecutor executor,
      DispatcherProvider dispatchers) {
    return new PickDateTimeScreenViewModel(stateHolder, flowStateHolder, executor, dispatchers);
  }
}
