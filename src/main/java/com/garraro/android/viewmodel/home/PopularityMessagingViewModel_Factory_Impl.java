/*
 * Adapts PopularityMessagingViewModel_Factory to PopularityMessagingViewModel.Factory, so callers
 * supply the state flowable at creation time. The instance create forwards to the delegate's get.
 * The static create wraps a single adapter in a Provider whose get returns that same adapter each
 * time.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.core.viewmodel.home.PopularityMessagingViewModel;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;
import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class PopularityMessagingViewModel_Factory_Impl implements PopularityMessagingViewModel.Factory {
  // The adapter's only state, shared by every create call made on it.
  private final PopularityMessagingViewModel_Factory delegateFactory;

  PopularityMessagingViewModel_Factory_Impl(PopularityMessagingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PopularityMessagingViewModel create(
      Flowable<TourDatePickerViewModel.State> stateFlowable) {
    return delegateFactory.get(stateFlowable);
  }

  public static Provider<PopularityMessagingViewModel.Factory> create(
      PopularityMessagingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PopularityMessagingViewModel_Factory_Impl(delegateFactory));
  }
}
